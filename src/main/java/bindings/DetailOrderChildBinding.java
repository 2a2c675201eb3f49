/*
 * Wraps a layout root for StaticLayoutBinding; the constructor only forwards the component and
 * root view and adds no behaviour.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_detail_order_child.xml, which binds no views.
 */
public class DetailOrderChildBinding extends StaticLayoutBinding {
    public DetailOrderChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
