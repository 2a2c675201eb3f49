package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RegistrationBinding4;

/**
 * Binding for layout/fragment_registration_phone.xml; its views are bound by RegistrationBinding4.
 */
public class RegistrationPhoneBinding extends RegistrationBinding4 {
    public RegistrationPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
