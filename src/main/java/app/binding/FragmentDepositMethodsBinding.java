package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_deposit_methods; the views and variables are those of FragmentDepositMethodsBindingImpl.
 */
public class FragmentDepositMethodsBinding extends bindings.FragmentDepositMethodsBindingImpl {

    public FragmentDepositMethodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
