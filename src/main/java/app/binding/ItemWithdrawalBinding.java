package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_withdrawal; the views and variables are those of ItemWithdrawalBindingImpl.
 */
public class ItemWithdrawalBinding extends databinding.ItemWithdrawalBindingImpl {

    public ItemWithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
