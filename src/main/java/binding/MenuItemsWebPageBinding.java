package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_menu_items_web_page.xml, which binds no views.
 */
public class MenuItemsWebPageBinding extends StaticLayoutBinding {
    public MenuItemsWebPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
