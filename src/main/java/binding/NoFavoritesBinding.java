package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoFavoritesBindingImpl;

/**
 * Binding for layout/layout_no_favorites.xml; its views are bound by NoFavoritesBindingImpl.
 */
public class NoFavoritesBinding extends NoFavoritesBindingImpl {
    public NoFavoritesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
