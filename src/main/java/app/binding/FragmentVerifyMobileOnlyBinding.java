package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_verify_mobile_only: the root view only, no variables.
 */
public class FragmentVerifyMobileOnlyBinding extends LayoutOnlyBinding {

    public FragmentVerifyMobileOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
