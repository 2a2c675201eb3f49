package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_sport_tournament; the views and variables are those of TournamentItemBindingImpl.
 */
public class ItemSportTournamentBinding extends databinding.TournamentItemBindingImpl {

    public ItemSportTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
