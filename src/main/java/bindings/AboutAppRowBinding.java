package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_about_app_row.xml, which binds no views.
 */
public class AboutAppRowBinding extends StaticLayoutBinding {
    public AboutAppRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
