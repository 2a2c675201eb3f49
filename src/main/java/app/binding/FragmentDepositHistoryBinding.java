package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_deposit_history; the views and variables are those of FragmentDepositHistoryBindingImpl.
 */
public class FragmentDepositHistoryBinding extends bindings.FragmentDepositHistoryBindingImpl {

    public FragmentDepositHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
