package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_cashout_history: the root view only, no variables.
 */
public class FragmentCashoutHistoryBinding extends LayoutOnlyBinding {

    public FragmentCashoutHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
