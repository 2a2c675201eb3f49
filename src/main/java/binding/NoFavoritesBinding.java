package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_no_favorites.xml, which binds no views.
 */
public class NoFavoritesBinding extends StaticLayoutBinding {
    public NoFavoritesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
