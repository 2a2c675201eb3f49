package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_standings: the root view only, no variables.
 */
public class ItemWorldCupStandingsBinding extends LayoutOnlyBinding {

    public ItemWorldCupStandingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
