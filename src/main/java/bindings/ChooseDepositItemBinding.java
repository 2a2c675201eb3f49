package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_choose_deposit_item.xml, which binds no views.
 */
public class ChooseDepositItemBinding extends StaticLayoutBinding {
    public ChooseDepositItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
