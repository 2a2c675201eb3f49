package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_registration_create_password.xml, which binds no views.
 */
public class RegistrationPasswordBinding extends StaticLayoutBinding {
    public RegistrationPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
