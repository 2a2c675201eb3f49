package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_jalvedor_match_singl.xml, which binds no views.
 */
public class BetslipMatchSinglBinding extends StaticLayoutBinding {
    public BetslipMatchSinglBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
