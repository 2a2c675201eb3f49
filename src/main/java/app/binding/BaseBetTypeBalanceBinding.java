/*
 * Binding whose three children are nested BetTypeItemBinding objects, plus a bindable
 * BetTypeViewModel set through an abstract setter and read back through getViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.bettype.BetTypeViewModel;

public abstract class BaseBetTypeBalanceBinding extends ViewDataBinding {
    @NonNull
    public final BetTypeItemBinding bonusItem;
    @NonNull
    public final BetTypeItemBinding realItem;
    @NonNull
    public final BetTypeItemBinding tournamentItem;

    /**
     * getViewModel returns whatever a subclass's setViewModel stored here.
     */
    @Bindable
    protected BetTypeViewModel viewModel;

    /**
     * bonusItem, realItem and tournamentItem share one type, so their order in the call decides
     * which nested binding each field receives.
     */
    protected BaseBetTypeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, BetTypeItemBinding bonusItem, BetTypeItemBinding realItem, BetTypeItemBinding tournamentItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusItem = bonusItem;
        this.realItem = realItem;
        this.tournamentItem = tournamentItem;
    }

    public abstract void setViewModel(@Nullable BetTypeViewModel viewModel);

    @Nullable
    public BetTypeViewModel getViewModel() {
        return viewModel;
    }
}
