/*
 * Base of the data-binding class for a single-bet row. It holds the row's four views, which the
 * concrete binding passes in once and which stay fixed, and the bindable match name and stake.
 * Subclasses implement the two setters, and getStake returns whatever mStake holds.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * A single-bet row of the bet slip: the match, the stake's market, the stake with its odds and the
 * row's own amount.
 */
public abstract class AbstractBetslipMatchSinglBinding extends ViewDataBinding {
    @NonNull
    public final TextView matchNameText;
    @NonNull
    public final TextView marketNameText;
    @NonNull
    public final TextView stakeNameText;
    @NonNull
    public final EditText singleAmountEditText;

    /**
     * Bindable, so layout expressions that read this value can be refreshed when it is reported as
     * changed.
     */
    @Bindable
    protected String mMatchName;

    @Bindable
    protected Stake mStake;

    protected AbstractBetslipMatchSinglBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView matchNameText, TextView marketNameText, TextView stakeNameText, EditText singleAmountEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchNameText = matchNameText;
        this.marketNameText = marketNameText;
        this.stakeNameText = stakeNameText;
        this.singleAmountEditText = singleAmountEditText;
    }

    public abstract void setMatchName(@Nullable String matchName);

    public abstract void setStake(@Nullable Stake stake);

    /**
     * Returns null while mStake has not been assigned.
     */
    @Nullable
    public Stake getStake() {
        return mStake;
    }
}
