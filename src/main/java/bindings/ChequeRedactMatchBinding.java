/*
 * Adds nothing to StaticLayoutBinding: the constructor hands the component and root view on, so
 * all binding behaviour comes from that class.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_cheque_redact_match.xml, which binds no views.
 */
public class ChequeRedactMatchBinding extends StaticLayoutBinding {
    public ChequeRedactMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
