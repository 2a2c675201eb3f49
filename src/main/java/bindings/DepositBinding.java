package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_deposit.xml, which binds no views.
 */
public class DepositBinding extends StaticLayoutBinding {
    public DepositBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
