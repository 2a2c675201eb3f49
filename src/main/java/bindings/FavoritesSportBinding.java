/*
 * Wraps a layout root for StaticLayoutBinding; the constructor forwards the component and root
 * view and nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_favorites_sport.xml, which binds no views.
 */
public class FavoritesSportBinding extends StaticLayoutBinding {
    public FavoritesSportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
