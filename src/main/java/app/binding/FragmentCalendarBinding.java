/*
 * Binds the fragment_calendar layout: a loading container, a tab layout, a view pager and an
 * included toolbar_main layout with its own binding, all passed to CalendarLayoutBinding. It has
 * no variables, and its only state is a dirty flag. invalidateAll marks this binding and the
 * toolbar, hasPendingBindings checks both, and executeBindings clears its own flag and then runs
 * the toolbar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Binding for layout fragment_calendar.
 */
public class FragmentCalendarBinding extends CalendarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Five slots. The toolbar_main include takes slot 3, attached under the root at index 0,
        // and the views with ids fill slots 1, 2 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {3}, new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 covers every index the constructor reads, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LoadingContainerView) bindings[1],
                (TabLayout) bindings[2],
                (ToolbarMainBinding) bindings[3],
                (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // From this call on, rebind requests from the toolbar binding are passed up to this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its content is rebound in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar counts as pending here, even when this binding's own flag is clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run inside this binding's pass.
        executeBindingsOn(toolbar);
    }
}
