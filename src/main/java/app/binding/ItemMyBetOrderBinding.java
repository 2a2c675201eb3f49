package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_my_bet_order: the root view only, no variables.
 */
public class ItemMyBetOrderBinding extends LayoutOnlyBinding {

    public ItemMyBetOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
