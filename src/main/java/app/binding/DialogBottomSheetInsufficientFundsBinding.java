package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout dialog_bottom_sheet_insufficient_funds: the root view only, no variables.
 */
public class DialogBottomSheetInsufficientFundsBinding extends LayoutOnlyBinding {

    public DialogBottomSheetInsufficientFundsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
