package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RegistrationBinding2;

/**
 * Binding for layout/fragment_registration_create_password.xml; its views are bound by RegistrationBinding2.
 */
public class RegistrationPasswordBinding extends RegistrationBinding2 {
    public RegistrationPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
