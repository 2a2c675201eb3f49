/*
 * Binds a lottery draw screen: a CoordinatorLayout root with an app bar that holds an included
 * draw item, a collapsing toolbar, a frame for a video fragment and a recycler of order items. The
 * one variable, orderItem, is not drawn here but handed down. setOrderItem stores it and sets bit
 * 2, and executeBindings passes it to the included item binding whenever bit 2 or the full-rebind
 * bit 4 is set, then runs that binding's pending work. Change reports from the included binding
 * set bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class SuperTotoDrawBinding extends BaseSuperTotoDrawBinding {

    /**
     * Seven slots: 0 is the root, 1 is the app bar, 2 is the included draw item, and 3 to 6 are
     * the views mapped below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mRootCoordinator;
    private final AppBarLayout mAppBar;

    static {
        // The include sits inside slot 1, the app bar, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"item_super_toto_draw"}, new int[]{2}, new int[]{R.layout.item_super_toto_draw});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.youtube_fragment, 5);
        sViewsWithIds.put(R.id.recycler_view_order_items, 6);
    }

    public SuperTotoDrawBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0. A whole-object change sets bit 1, which lies outside mask 6, so it only
     * reruns the child's own bindings.
     */
    private boolean onDrawChanged(ItemSuperTotoDrawBinding binding, int fieldId) {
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
        if (superTotoDraw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6, so a full rebind also pushes the current orderItem to the
            // child.
            this.mDirtyFlags = 4L;
        }
        superTotoDraw.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDrawChanged((ItemSuperTotoDrawBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (176 == variableId) {
            // Id 176 matches the id setOrderItem notifies with. Any other id returns false.
            setOrderItem((LotteryOrderItem) value);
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
        LotteryOrderItem orderItem = this.orderItem;
        // Mask 6 is bit 2 (orderItem set) plus bit 4 (full rebind). After setOrderItem alone the
        // flags are 2, and 2 & 6 = 2, so the child receives the item. After only a child change
        // the flags are 1, and 1 & 6 = 0, so the item is not resent.
        if ((dirtyFlags & 6) != 0) {
            this.superTotoDraw.setOrderItem(orderItem);
        }
        // Runs after the hand-off, so the child draws with the item it just received in the same
        // pass.
        ViewDataBinding.executeBindingsOn(superTotoDraw);
    }

    public void setOrderItem(LotteryOrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    private SuperTotoDrawBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the included draw binding. The arguments follow the base
        // constructor's order.
        super(bindingComponent, view, 1, (CollapsingToolbarLayout) bindings[3], (ItemSuperTotoDrawBinding) bindings[2], (RecyclerView) bindings[6], (MaterialToolbar) bindings[4], (FrameLayout) bindings[5]);
        setContainedBinding(superTotoDraw);
        this.mRootCoordinator = (CoordinatorLayout) bindings[0];
        this.mRootCoordinator.setTag(null);
        this.mAppBar = (AppBarLayout) bindings[1];
        this.mAppBar.setTag(null);
        setRootTag(view);
        // Replaces the -1 initializer with bit 4, so the first pass forwards orderItem, whatever
        // it holds, and binds the child.
        invalidateAll();
    }
}
