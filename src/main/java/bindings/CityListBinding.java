package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ItemCityBindingImpl;

/**
 * Binding for layout/item_city_list.xml; its views are bound by ItemCityBindingImpl.
 */
public class CityListBinding extends ItemCityBindingImpl {
    public CityListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
