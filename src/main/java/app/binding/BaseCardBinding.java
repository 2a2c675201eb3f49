/*
 * Extends BetTypeItemBinding with one MaterialCardView field, card, which a subclass passes after
 * the three base constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends BetTypeItemBinding {
    @NonNull
    public final MaterialCardView card;

    protected BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
}
