package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_recover_username_success: the root view only, no variables.
 */
public class FragmentRecoverUsernameSuccessBinding extends LayoutOnlyBinding {

    public FragmentRecoverUsernameSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
