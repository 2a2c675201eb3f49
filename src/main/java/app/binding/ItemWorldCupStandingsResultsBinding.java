package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_standings_results: the root view only, no variables.
 */
public class ItemWorldCupStandingsResultsBinding extends LayoutOnlyBinding {

    public ItemWorldCupStandingsResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
