package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_withdrawal_bet_shop_list: the root view only, no variables.
 */
public class ItemWithdrawalBetShopListBinding extends LayoutOnlyBinding {

    public ItemWithdrawalBetShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
