package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_tournament_result: the root view only, no variables.
 */
public class ItemTournamentResultBinding extends LayoutOnlyBinding {

    public ItemTournamentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
