package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_tournament_main_current: the root view only, no variables.
 */
public class ItemTournamentMainCurrentBinding extends LayoutOnlyBinding {

    public ItemTournamentMainCurrentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
