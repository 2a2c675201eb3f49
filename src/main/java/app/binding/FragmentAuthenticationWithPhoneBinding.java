package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_authentication_with_phone: the root view only, no variables.
 */
public class FragmentAuthenticationWithPhoneBinding extends LayoutOnlyBinding {

    public FragmentAuthenticationWithPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
