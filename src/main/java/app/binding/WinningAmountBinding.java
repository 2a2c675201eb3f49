package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_unseen_lottery: the root view only, no variables.
 */
public class WinningAmountBinding extends LayoutOnlyBinding {

    public WinningAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
