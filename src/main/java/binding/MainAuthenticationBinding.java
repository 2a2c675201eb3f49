package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_main_authentication.xml, which binds no views.
 */
public class MainAuthenticationBinding extends StaticLayoutBinding {
    public MainAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
