package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_confirm_cashout: the root view only, no variables.
 */
public class FragmentDialogConfirmCashoutBinding extends LayoutOnlyBinding {

    public FragmentDialogConfirmCashoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
