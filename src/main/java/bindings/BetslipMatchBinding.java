package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BetslipMatchBindingImpl;

/**
 * Binding for layout/item_jalvedor_match.xml; its views are bound by BetslipMatchBindingImpl.
 */
public class BetslipMatchBinding extends BetslipMatchBindingImpl {
    public BetslipMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
