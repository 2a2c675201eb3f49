/*
 * Names the binding of the World Cup rules screen; StaticLayoutBinding supplies everything it does
 * beyond that.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/fragment_world_cup_rules.xml, which binds no views.
 */
public class WorldCupRulesBinding extends StaticLayoutBinding {
    public WorldCupRulesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
