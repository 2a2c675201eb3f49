package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_standing_row: the root view only, no variables.
 */
public class ItemWorldCupStandingRowBinding extends LayoutOnlyBinding {

    public ItemWorldCupStandingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
