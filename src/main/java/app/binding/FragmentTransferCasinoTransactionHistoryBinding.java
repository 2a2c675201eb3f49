package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transfer_casino_transaction_history: the root view only, no variables.
 */
public class FragmentTransferCasinoTransactionHistoryBinding extends LayoutOnlyBinding {

    public FragmentTransferCasinoTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
