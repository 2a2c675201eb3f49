package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_city_list.xml, which binds no views.
 */
public class CityListBinding extends StaticLayoutBinding {
    public CityListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
