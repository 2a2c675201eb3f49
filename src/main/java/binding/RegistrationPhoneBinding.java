package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_registration_phone.xml, which binds no views.
 */
public class RegistrationPhoneBinding extends StaticLayoutBinding {
    public RegistrationPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
