package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_deposit_methods: the root view only, no variables.
 */
public class FragmentDepositMethodsBinding extends LayoutOnlyBinding {

    public FragmentDepositMethodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
