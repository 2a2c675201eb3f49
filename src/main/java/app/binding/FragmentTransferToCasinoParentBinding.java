package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transfer_to_casino_parent: the root view only, no variables.
 */
public class FragmentTransferToCasinoParentBinding extends LayoutOnlyBinding {

    public FragmentTransferToCasinoParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
