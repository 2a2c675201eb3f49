package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/left_drawer_header_layout.xml, which binds no views.
 */
public class LeftDrawerHeaderLayoutBinding extends StaticLayoutBinding {
    public LeftDrawerHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
