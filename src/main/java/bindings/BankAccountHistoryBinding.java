/*
 * Gives this layout a binding type of its own; StaticLayoutBinding does all binding, and the
 * constructor merely forwards component and root.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_bank_account_history.xml, which binds no views.
 */
public class BankAccountHistoryBinding extends StaticLayoutBinding {
    public BankAccountHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
