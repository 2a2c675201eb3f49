package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_jalvedor_match.xml, which binds no views.
 */
public class BetslipMatchBinding extends StaticLayoutBinding {
    public BetslipMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
