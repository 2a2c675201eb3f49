package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_withdrawal_filter: the root view only, no variables.
 */
public class FragmentWithdrawalFilterBinding extends LayoutOnlyBinding {

    public FragmentWithdrawalFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
