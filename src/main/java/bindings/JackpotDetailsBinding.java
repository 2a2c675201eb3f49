/*
 * Names the binding type for the jackpot details row; StaticLayoutBinding does all of its
 * construction and binding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_jackpot_details.xml, which binds no views.
 */
public class JackpotDetailsBinding extends StaticLayoutBinding {
    public JackpotDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
