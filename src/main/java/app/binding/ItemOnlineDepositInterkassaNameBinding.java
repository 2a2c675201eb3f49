package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_online_deposit_interkassa_name: the root view only, no variables.
 */
public class ItemOnlineDepositInterkassaNameBinding extends LayoutOnlyBinding {

    public ItemOnlineDepositInterkassaNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
