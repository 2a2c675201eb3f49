/*
 * Wraps a layout whose root is itself a RecyclerView, exposed through the base type's recyclerView
 * field. No data is bound, and the dirty bit only marks that a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends AbstractRecyclerListBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root. No id map or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(RecyclerView) bindings[0]
        );
        // recyclerView is the root view passed to the base constructor, so clearing its tag here
        // is the same view that setRootTag receives.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
