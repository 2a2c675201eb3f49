package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_online_deposit_choose_card: the root view only, no variables.
 */
public class FragmentOnlineDepositChooseCardBinding extends LayoutOnlyBinding {

    public FragmentOnlineDepositChooseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
