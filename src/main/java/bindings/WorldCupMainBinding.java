/*
 * Provides a binding class for the main World Cup screen, with construction and binding left to
 * StaticLayoutBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/fragment_world_cup_main.xml, which binds no views.
 */
public class WorldCupMainBinding extends StaticLayoutBinding {
    public WorldCupMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
