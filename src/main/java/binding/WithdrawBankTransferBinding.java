package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_withdraw_bank_transfer.xml, which binds no views.
 */
public class WithdrawBankTransferBinding extends StaticLayoutBinding {
    public WithdrawBankTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
