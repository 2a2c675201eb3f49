/*
 * Maps a ConstraintLayout-rooted layout's RecyclerView and a ViewStub into the base type's fields.
 * The stub is wrapped in a ViewStubProxy tied to this binding, and executeBindings flushes the
 * stub's own binding once one exists. Otherwise the class only tracks one "pass pending" bit,
 * which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public class SearchResultsBinding extends AbstractSearchResultsBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // Slot 1 is the RecyclerView and slot 2 the ViewStub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.searched_items_recycle_view, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.noResultsStub, 2);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final ConstraintLayout rootLayout;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, RecyclerView, stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub from slot 2 is wrapped in a ViewStubProxy before reaching the base
        // type, so the base field noResultsStub is the proxy, not the stub.
        super(bindingComponent, root, 0
                ,new ViewStubProxy((ViewStub) bindings[2])
                ,(RecyclerView) bindings[1]
        );
        // instantiate starting views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Makes this binding the stub's containing binding, so that a binding created when the
        // stub inflates is linked to this one.
        noResultsStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (noResultsStub.getBinding() != null) {
            executeBindingsOn(noResultsStub.getBinding());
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
