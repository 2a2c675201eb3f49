package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_match_day: the root view only, no variables.
 */
public class ItemWorldCupMatchDayBinding extends LayoutOnlyBinding {

    public ItemWorldCupMatchDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
