package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transfer_casino_transaction_history; the views and variables are those of TransferToCasinoHistoryBindingImpl.
 */
public class FragmentTransferCasinoTransactionHistoryBinding extends binding.TransferToCasinoHistoryBindingImpl {

    public FragmentTransferCasinoTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
