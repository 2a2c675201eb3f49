package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_withdrawal: the root view only, no variables.
 */
public class FragmentWithdrawalBinding extends LayoutOnlyBinding {

    public FragmentWithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
