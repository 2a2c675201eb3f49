package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_condition_prize: the root view only, no variables.
 */
public class ItemWorldCupConditionPrizeBinding extends LayoutOnlyBinding {

    public ItemWorldCupConditionPrizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
