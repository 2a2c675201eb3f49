package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_sport_tournament: the root view only, no variables.
 */
public class ItemSportTournamentBinding extends LayoutOnlyBinding {

    public ItemSportTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
