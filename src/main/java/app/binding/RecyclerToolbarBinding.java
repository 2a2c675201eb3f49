/*
 * Binds a LinearLayout root holding an included toolbar and a recycler view, with no variables of
 * its own. The only state is the dirty word: bit 1 when the toolbar binding reports a whole-object
 * change, and bit 2 after invalidateAll. Each rebind just clears that word and runs the toolbar's
 * pending bindings. Its work therefore amounts to exposing the two views and keeping the toolbar
 * binding in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

public class RecyclerToolbarBinding extends BaseRecyclerToolbarBinding {

    /**
     * Three slots: 0 is the root, 1 is the toolbar include, and 2 is the recycler view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_data, 2);
    }

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onToolbarChanged(ToolbarBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes the child's pending work, so callers waiting on pending bindings also wait for
        // the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and returns true without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the toolbar binding at id 0, which onFieldChange routes to
        // onToolbarChanged.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Replaces the -1 initializer with bit 2, so a first pass is scheduled.
        invalidateAll();
    }
}
