package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transaction_history: the root view only, no variables.
 */
public class FragmentTransactionHistoryBinding extends LayoutOnlyBinding {

    public FragmentTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
