package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_verification_change_bet_shop: the root view only, no variables.
 */
public class FragmentDialogVerificationChangeBetShopBinding extends LayoutOnlyBinding {

    public FragmentDialogVerificationChangeBetShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
