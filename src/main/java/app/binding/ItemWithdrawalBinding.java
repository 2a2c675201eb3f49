package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_withdrawal: the root view only, no variables.
 */
public class ItemWithdrawalBinding extends LayoutOnlyBinding {

    public ItemWithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
