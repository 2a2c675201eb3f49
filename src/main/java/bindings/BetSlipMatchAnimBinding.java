/*
 * Gives the animated bet slip match item layout a binding type. The constructor only passes the
 * component and root to StaticLayoutBinding, and no views are bound.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_bet_slip_match_anim.xml, which binds no views.
 */
public class BetSlipMatchAnimBinding extends StaticLayoutBinding {
    public BetSlipMatchAnimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
