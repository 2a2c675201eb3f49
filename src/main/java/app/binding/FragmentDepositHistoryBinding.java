package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_deposit_history: the root view only, no variables.
 */
public class FragmentDepositHistoryBinding extends LayoutOnlyBinding {

    public FragmentDepositHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
