package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_choose_deposit_item: the root view only, no variables.
 */
public class FragmentChooseDepositItemBinding extends LayoutOnlyBinding {

    public FragmentChooseDepositItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
