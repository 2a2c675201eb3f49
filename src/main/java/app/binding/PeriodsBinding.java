/*
 * Binds a layout with a linear root holding a toolbar and a recycler view. The two children are
 * located by id and passed to the base class, while the root is kept here. No variables or
 * expressions are bound. The dirty flag only tracks whether a pass has run since the last
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.google.android.material.appbar.MaterialToolbar;

public class PeriodsBinding extends BasePeriodsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public PeriodsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: index 0 is the tagged root, and 1 and 2 are filled from the id table in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, PeriodsBinding.sIncludes, PeriodsBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as nothing but the pending state depends on it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id returns true without storing a value.
        return true;
    }

    private PeriodsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Argument order differs from index order: the recycler view at slot 2 comes before the
        // toolbar at slot 1.
        super(bindingComponent, root, 0, (RecyclerView) array[2], (MaterialToolbar) array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) array[0];
        // Only the root carried a mapping tag, which is cleared once it is held.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        // Places the recycler view at slot 2, matching the cast in the constructor.
        PeriodsBinding.sViewsWithIds.put(R.id.recycler_view_periods, 2);
    }
}
