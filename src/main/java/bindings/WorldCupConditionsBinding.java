/*
 * Gives the World Cup conditions screen a binding type of its own; all of its behaviour is
 * StaticLayoutBinding's.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/fragment_world_cup_conditions.xml, which binds no views.
 */
public class WorldCupConditionsBinding extends StaticLayoutBinding {
    public WorldCupConditionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
