package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_cheque_redact_history_wrapper: the root view only, no variables.
 */
public class FragmentChequeRedactHistoryWrapperBinding extends LayoutOnlyBinding {

    public FragmentChequeRedactHistoryWrapperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
