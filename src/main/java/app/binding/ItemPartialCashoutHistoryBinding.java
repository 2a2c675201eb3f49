package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_partial_cashout_history: the root view only, no variables.
 */
public class ItemPartialCashoutHistoryBinding extends LayoutOnlyBinding {

    public ItemPartialCashoutHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
