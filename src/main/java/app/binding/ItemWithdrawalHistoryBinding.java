package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_withdrawal_history: the root view only, no variables.
 */
public class ItemWithdrawalHistoryBinding extends LayoutOnlyBinding {

    public ItemWithdrawalHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
