/*
 * Exposes the views of a screen for one SuperToto draw: a collapsing toolbar, a nested draw
 * binding, a RecyclerView, a toolbar and a FrameLayout container. It also has one data binding
 * variable holding a LotteryOrderItem. The constructor stores the views; the variable is set
 * through the abstract setOrderItem and read through getOrderItem.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;

public abstract class BaseSuperTotoDrawBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * A nested binding, not a view: its views are reached through its own fields.
     */
    @NonNull
    public final ItemSuperTotoDrawBinding superTotoDraw;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout youtubeFragment;

    @Bindable
    protected LotteryOrderItem orderItem;

    protected BaseSuperTotoDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, ItemSuperTotoDrawBinding superTotoDraw, RecyclerView recyclerView, MaterialToolbar toolbar, FrameLayout youtubeFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.superTotoDraw = superTotoDraw;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.youtubeFragment = youtubeFragment;
    }

    /**
     * Abstract; getOrderItem returns the orderItem field, so it reflects a value only after the
     * implementation assigns that field.
     */
    public abstract void setOrderItem(@Nullable LotteryOrderItem orderItem);

    @Nullable
    public LotteryOrderItem getOrderItem() {
        return orderItem;
    }
}
