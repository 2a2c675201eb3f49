package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_withdrawal_card_number; the views and variables are those of ItemCardNumberBindingImpl.
 */
public class ItemWithdrawalCardNumberBinding extends databinding.ItemCardNumberBindingImpl {

    public ItemWithdrawalCardNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
