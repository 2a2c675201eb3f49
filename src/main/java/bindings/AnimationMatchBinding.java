/*
 * Lets this layout have its own binding type while StaticLayoutBinding does the binding; the
 * constructor just forwards component and root.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_animation_match.xml, which binds no views.
 */
public class AnimationMatchBinding extends StaticLayoutBinding {
    public AnimationMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
