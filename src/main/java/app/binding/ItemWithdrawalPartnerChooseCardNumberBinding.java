package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_withdrawal_partner_choose_card_number: the root view only, no variables.
 */
public class ItemWithdrawalPartnerChooseCardNumberBinding extends LayoutOnlyBinding {

    public ItemWithdrawalPartnerChooseCardNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
