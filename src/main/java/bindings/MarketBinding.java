package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_market.xml, which binds no views.
 */
public class MarketBinding extends StaticLayoutBinding {
    public MarketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
