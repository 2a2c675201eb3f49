/*
 * Types the binding of the home top-match navigator layout; it adds nothing to StaticLayoutBinding
 * beyond passing the component and root through.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_home_top_match_navigator.xml, which binds no views.
 */
public class HomeTopMatchNavigatorBinding extends StaticLayoutBinding {
    public HomeTopMatchNavigatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
