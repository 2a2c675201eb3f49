/*
 * Binds a match-details screen. A LinearLayout root holds an included main toolbar, a loading
 * container, a coordinator with a collapsing app bar, two tab layouts each paired with a pager,
 * and a no-stake stub that is inflated later. One bound variable, detailsVisible, controls the
 * included toolbar: its setter sets dirty bit 2 and requests a rebind, and executeBindings turns
 * the flag into a visibility for the toolbar root. Changes reported by the toolbar binding set bit
 * 1, and invalidateAll sets bit 4 and cascades to the toolbar. Each rebind also runs the toolbar's
 * pending bindings and, once the stub is inflated, those of its binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class MatchDetailsBinding extends BaseMatchDetailsBinding {

    /**
     * Twelve slots: 0 is the root, 1 is the included toolbar binding, and 2 to 11 are the views
     * mapped below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.details_layout, 6);
        sViewsWithIds.put(R.id.tab_layout_details, 7);
        sViewsWithIds.put(R.id.view_pager_details, 8);
        sViewsWithIds.put(R.id.tab_layout_periods, 9);
        sViewsWithIds.put(R.id.view_pager_periods, 10);
        sViewsWithIds.put(R.id.noStakeMatchDetails, 11);
    }

    public MatchDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Reached for local field 0. Only a whole-object change (fieldId 0) sets bit 1. Bit 1 lies
     * outside mask 6, so it reruns the toolbar's own bindings without touching its visibility.
     */
    private boolean onToolbarChanged(ToolbarMainBinding binding, int fieldId) {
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
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6, so a full rebind recomputes the toolbar's visibility from
            // the current detailsVisible.
            this.mDirtyFlags = 4L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChanged((ToolbarMainBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (160 == variableId) {
            // Id 160 is the id setDetailsVisible notifies with. A null value here fails when it is
            // unboxed to the primitive parameter.
            setDetailsVisible((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean detailsVisible = this.detailsVisible;
        // 0 is View.VISIBLE, which stays in effect unless detailsVisible is true.
        int visibility = 0;
        // Mask 6 combines bit 2 (detailsVisible changed) and bit 4 (full rebind).
        long detailsVisibleToolbarVisibility = 6 & dirtyFlags;
        if (detailsVisibleToolbarVisibility != 0) {
            if (detailsVisibleToolbarVisibility != 0) {
                dirtyFlags |= detailsVisible ? 16L : 8L;
            }
            // The toolbar is hidden while the details are shown.
            if (detailsVisible) {
                // 8 is View.GONE. For example, setDetailsVisible(true) gives flags 2, and 2 & 6 !=
                // 0, so the toolbar root becomes GONE. A later setDetailsVisible(false) makes it
                // VISIBLE again.
                visibility = 8;
            }
        }
        // Visibility is only written when mask 6 matched. A toolbar-only change (bit 1) leaves
        // whatever visibility was last set.
        if ((dirtyFlags & 6) != 0) {
            this.toolbarMain.getRoot().setVisibility(visibility);
        }
        ViewDataBinding.executeBindingsOn(toolbarMain);
        if (noStakeMatchDetailsStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(noStakeMatchDetailsStub.getBinding());
        }
    }

    @Override
    public void setDetailsVisible(boolean detailsVisible) {
        this.detailsVisible = detailsVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    private MatchDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the toolbar binding. The arguments follow the base
        // constructor's order, and slot 11 is wrapped as a stub proxy.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[5], (CoordinatorLayout) bindings[3], (LinearLayout) bindings[6], (LoadingContainerView) bindings[2], new ViewStubProxy((ViewStub) bindings[11]), (TabLayout) bindings[7], (TabLayout) bindings[9], (ToolbarMainBinding) bindings[1], (NonSwipeViewPager) bindings[8], (ViewPager) bindings[10]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.noStakeMatchDetailsStub.setContainingBinding(this);
        setContainedBinding(this.toolbarMain);
        setRootTag(view);
        // Replaces the -1 initializer with bit 4, so the first pass sets the toolbar visibility
        // and runs its bindings.
        invalidateAll();
    }
}
