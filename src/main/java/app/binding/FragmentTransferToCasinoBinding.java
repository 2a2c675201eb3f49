package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transfer_to_casino: the root view only, no variables.
 */
public class FragmentTransferToCasinoBinding extends LayoutOnlyBinding {

    public FragmentTransferToCasinoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
