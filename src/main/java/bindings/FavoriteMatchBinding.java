package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_favorite_match.xml, which binds no views.
 */
public class FavoriteMatchBinding extends StaticLayoutBinding {
    public FavoriteMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
