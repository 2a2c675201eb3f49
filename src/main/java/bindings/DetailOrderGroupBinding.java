/*
 * Passes the component and root view straight to StaticLayoutBinding; this type adds no fields,
 * variables or binding logic of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_detail_order_group.xml, which binds no views.
 */
public class DetailOrderGroupBinding extends StaticLayoutBinding {
    public DetailOrderGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
