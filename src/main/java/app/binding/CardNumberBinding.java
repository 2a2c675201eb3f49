/*
 * Abstract binding for a card-number row with a card button, a card text and a remove button,
 * driven by two bindable values: the text to show and whether a card exists. The setters are
 * abstract, so the subclass decides how those values reach the views. The getters return the
 * stored fields: mCardText is null and mHasCard false until first set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardNumberBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cardButton;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final ImageView removeButton;

    @Bindable
    protected String mCardText;

    @Bindable
    protected boolean mHasCard;

    protected CardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cardButton, TextView cardText, ImageView removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardButton = cardButton;
        this.cardText = cardText;
        this.removeButton = removeButton;
    }

    public abstract void setCardText(@Nullable String cardText);

    @Nullable
    public String getCardText() {
        return mCardText;
    }

    public abstract void setHasCard(boolean hasCard);

    public boolean getHasCard() {
        return mHasCard;
    }
}
