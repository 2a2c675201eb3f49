package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout bet_race_tournament_details_item: the root view only, no variables.
 */
public class MivoLiaTournamentDetailsItemBinding extends LayoutOnlyBinding {

    public MivoLiaTournamentDetailsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
