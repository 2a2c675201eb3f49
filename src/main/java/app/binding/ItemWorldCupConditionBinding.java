package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_condition: the root view only, no variables.
 */
public class ItemWorldCupConditionBinding extends LayoutOnlyBinding {

    public ItemWorldCupConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
