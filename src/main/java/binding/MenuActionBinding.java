package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_menu_action.xml, which binds no views.
 */
public class MenuActionBinding extends StaticLayoutBinding {
    public MenuActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
