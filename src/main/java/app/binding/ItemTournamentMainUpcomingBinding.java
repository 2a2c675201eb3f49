package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_tournament_main_upcoming: the root view only, no variables.
 */
public class ItemTournamentMainUpcomingBinding extends LayoutOnlyBinding {

    public ItemTournamentMainUpcomingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
