/*
 * Declares the abstract binding for the bet slip fragment layout. It exposes four included
 * sub-bindings and four directly mapped views as final fields, and declares setters for twelve
 * bound variables kept in protected fields. BetSlipBindingImpl supplies the setter bodies and
 * writes some of these values to views in its executeBindings. The static inflate methods inflate
 * fragment_jalvedor through ViewDataBinding.inflateInternal, which returns the binding the data
 * binding mapper creates for that layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import jalvedor.JalveDorState;

/**
 * Bet slip: stakes list, total odds header, stake form, favourite amounts and the place-bet button.
 */
public abstract class BetSlipBinding extends ViewDataBinding {
    /**
     * Bindings of the included layouts; the subclass fills these from slots 1 to 4 of its mapped
     * array.
     */
    public final ClearStakesBinding clearLayout;
    public final TotalOddsBinding oddsHeader;
    /**
     * Views mapped by id rather than by include.
     */
    public final RecyclerView stakesRecyclerView;
    public final BetFormBinding formLayout;
    public final FavoriteBetsBinding favoriteBets;
    public final TextView winningLabelText;
    public final TextView winningText;
    public final MaterialButton placeBetButton;

    /**
     * The last values handed to the setters. The subclass reads these fields when it binds, not
     * when the setter is called.
     */
    protected boolean mActionsDisabled;
    protected String mCurrency;
    protected boolean mError;
    protected boolean mLoading;
    protected int mMode;
    protected String mPossibleWinning;
    protected int mStakeCount;
    protected JalveDorState mState;
    protected String mTotalOdds;
    protected JalveDorViewModel mViewModel;
    protected String mWinningLabel;
    protected String mWinningText;

    /**
     * Parameter order differs from the subclass's slot order, so each argument must be matched by
     * type and name, not by position in the array.
     */
    protected BetSlipBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearStakesBinding clearLayout, TotalOddsBinding oddsHeader, RecyclerView stakesRecyclerView, BetFormBinding formLayout, FavoriteBetsBinding favoriteBets, TextView winningLabelText, TextView winningText, MaterialButton placeBetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearLayout = clearLayout;
        this.oddsHeader = oddsHeader;
        this.stakesRecyclerView = stakesRecyclerView;
        this.formLayout = formLayout;
        this.favoriteBets = favoriteBets;
        this.winningLabelText = winningLabelText;
        this.winningText = winningText;
        this.placeBetButton = placeBetButton;
    }

    public abstract void setActionsDisabled(boolean actionsDisabled);

    public abstract void setCurrency(String currency);

    public abstract void setError(boolean error);

    public abstract void setLoading(boolean loading);

    public abstract void setMode(int mode);

    public abstract void setPossibleWinning(String possibleWinning);

    public abstract void setStakeCount(int stakeCount);

    public abstract void setState(JalveDorState state);

    public abstract void setTotalOdds(String totalOdds);

    public abstract void setViewModel(JalveDorViewModel viewModel);

    public abstract void setWinningLabel(String winningLabel);

    public abstract void setWinningText(String winningText);

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    public static BetSlipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BetSlipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed through unchanged to inflateInternal together with the
        // fragment_jalvedor layout id.
        return ViewDataBinding.<BetSlipBinding>inflateInternal(inflater, R.layout.fragment_jalvedor, root, attachToRoot, component);
    }
}
