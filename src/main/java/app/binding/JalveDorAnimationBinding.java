/*
 * Declares an abstract binding base that holds two text views, a nested BetslipMatchBinding and an
 * info text value. Concrete subclasses implement setInfoText to store and apply that value.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class JalveDorAnimationBinding extends ViewDataBinding {
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final BetslipMatchBinding jalveDorItem;

    /**
     * Set by subclass implementations of setInfoText and returned unchanged by getInfoText.
     */
    @Bindable
    protected String mInfoText;

    protected JalveDorAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText, TextView skipText, BetslipMatchBinding jalveDorItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.skipText = skipText;
        this.jalveDorItem = jalveDorItem;
    }

    public abstract void setInfoText(@Nullable String infoText);

    @Nullable
    public String getInfoText() {
        return mInfoText;
    }
}
