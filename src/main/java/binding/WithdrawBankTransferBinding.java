package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BankLayoutBindingImpl;

/**
 * Binding for layout/layout_withdraw_bank_transfer.xml; its views are bound by BankLayoutBindingImpl.
 */
public class WithdrawBankTransferBinding extends BankLayoutBindingImpl {
    public WithdrawBankTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
