package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout jackpot_win_dialog: the root view only, no variables.
 */
public class JackpotWinDialogBinding extends LayoutOnlyBinding {

    public JackpotWinDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
