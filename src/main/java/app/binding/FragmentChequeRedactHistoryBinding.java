package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_cheque_redact_history: the root view only, no variables.
 */
public class FragmentChequeRedactHistoryBinding extends LayoutOnlyBinding {

    public FragmentChequeRedactHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
