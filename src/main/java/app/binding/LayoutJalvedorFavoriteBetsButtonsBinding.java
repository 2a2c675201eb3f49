package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_favorite_bets_buttons; the views and variables are those of FavoriteBetsBindingImpl.
 */
public class LayoutJalvedorFavoriteBetsButtonsBinding extends bindings.FavoriteBetsBindingImpl {

    public LayoutJalvedorFavoriteBetsButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
