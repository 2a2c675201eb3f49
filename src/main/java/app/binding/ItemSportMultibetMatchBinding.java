package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_sport_multibet_match: the root view only, no variables.
 */
public class ItemSportMultibetMatchBinding extends LayoutOnlyBinding {

    public ItemSportMultibetMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
