package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_deposits_filter: the root view only, no variables.
 */
public class FragmentDepositsFilterBinding extends LayoutOnlyBinding {

    public FragmentDepositsFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
