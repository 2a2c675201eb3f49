/*
 * Wraps a layout root for StaticLayoutBinding, passing the component and root view straight to its
 * constructor and adding no behaviour.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_cheque_redact_add.xml, which binds no views.
 */
public class ChequeRedactAddBinding extends StaticLayoutBinding {
    public ChequeRedactAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
