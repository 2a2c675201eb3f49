package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_favorite_bets_buttons: the root view only, no variables.
 */
public class LayoutJalvedorFavoriteBetsButtonsBinding extends LayoutOnlyBinding {

    public LayoutJalvedorFavoriteBetsButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
