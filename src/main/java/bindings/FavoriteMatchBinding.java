package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.FavoriteMatchBindingImpl;

/**
 * Binding for layout/item_favorite_match.xml; its views are bound by FavoriteMatchBindingImpl.
 */
public class FavoriteMatchBinding extends FavoriteMatchBindingImpl {
    public FavoriteMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
