package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_jackpot.xml, which binds no views.
 */
public class JackpotBinding extends StaticLayoutBinding {
    public JackpotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
