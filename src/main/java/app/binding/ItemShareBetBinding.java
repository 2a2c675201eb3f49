package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_share_bet: the root view only, no variables.
 */
public class ItemShareBetBinding extends LayoutOnlyBinding {

    public ItemShareBetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
