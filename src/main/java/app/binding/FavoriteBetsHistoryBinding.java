package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout favorite_bets_history: the root view only, no variables.
 */
public class FavoriteBetsHistoryBinding extends LayoutOnlyBinding {

    public FavoriteBetsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
