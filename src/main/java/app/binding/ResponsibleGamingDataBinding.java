/*
 * Declares three text views and three bindable strings for a title, a bet amount and a win amount.
 * Each string has an abstract setter for a subclass to apply and a getter that returns the stored
 * field. Instances are built by subclasses; there is no inflate method here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResponsibleGamingDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView betAmountText;
    @NonNull
    public final TextView winAmountText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mBetAmount;

    @Bindable
    protected String mWinAmount;

    protected ResponsibleGamingDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView betAmountText, TextView winAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.betAmountText = betAmountText;
        this.winAmountText = winAmountText;
    }

    /**
     * Subclasses implement it; null is allowed, and the same holds for setBetAmount and
     * setWinAmount.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Each getter returns its field unchanged, which is null until something assigns it.
        return mTitle;
    }

    public abstract void setBetAmount(@Nullable String betAmount);

    @Nullable
    public String getBetAmount() {
        return mBetAmount;
    }

    public abstract void setWinAmount(@Nullable String winAmount);

    @Nullable
    public String getWinAmount() {
        return mWinAmount;
    }
}
