/*
 * Declares the three views of the total-odds header and two string variables, title and odds.
 * TotalOddsBindingImpl implements their setters to store the value and schedule a rebind.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Bet slip header: title, total odds and the remove-all button.
 */
public abstract class TotalOddsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView oddsText;
    public final ImageView removeAllButton;

    /**
     * Both stay null until their setter runs, and TotalOddsBindingImpl's executeBindings passes
     * them to the text views as they are.
     */
    protected String mTitle;
    protected String mOdds;

    protected TotalOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView oddsText, ImageView removeAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.oddsText = oddsText;
        this.removeAllButton = removeAllButton;
    }

    public abstract void setTitle(String title);

    public abstract void setOdds(String odds);
}
