package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_results_tournament_name: the root view only, no variables.
 */
public class ItemResultsTournamentNameBinding extends LayoutOnlyBinding {

    public ItemResultsTournamentNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
