package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_standings_country: the root view only, no variables.
 */
public class ItemWorldCupStandingsCountryBinding extends LayoutOnlyBinding {

    public ItemWorldCupStandingsCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
