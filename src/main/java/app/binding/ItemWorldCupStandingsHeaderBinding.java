package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_standings_header: the root view only, no variables.
 */
public class ItemWorldCupStandingsHeaderBinding extends LayoutOnlyBinding {

    public ItemWorldCupStandingsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
