package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_order_partial_cashout_history: the root view only, no variables.
 */
public class ItemOrderPartialCashoutHistoryBinding extends LayoutOnlyBinding {

    public ItemOrderPartialCashoutHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
