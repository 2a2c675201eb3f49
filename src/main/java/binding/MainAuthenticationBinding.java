package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.MainAuthenticationBindingImpl;

/**
 * Binding for layout/layout_main_authentication.xml; its views are bound by MainAuthenticationBindingImpl.
 */
public class MainAuthenticationBinding extends MainAuthenticationBindingImpl {
    public MainAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
