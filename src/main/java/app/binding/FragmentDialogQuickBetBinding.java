package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_quick_bet: the root view only, no variables.
 */
public class FragmentDialogQuickBetBinding extends LayoutOnlyBinding {

    public FragmentDialogQuickBetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
