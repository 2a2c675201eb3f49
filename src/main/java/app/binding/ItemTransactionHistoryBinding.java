package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_transaction_history: the root view only, no variables.
 */
public class ItemTransactionHistoryBinding extends LayoutOnlyBinding {

    public ItemTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
