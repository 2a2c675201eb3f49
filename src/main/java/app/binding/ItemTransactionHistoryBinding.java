package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_transaction_history; the views and variables are those of TransactionItemBindingImpl.
 */
public class ItemTransactionHistoryBinding extends com.selvetia.totogaming.app.binding.TransactionItemBindingImpl {

    public ItemTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
