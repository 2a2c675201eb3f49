package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_check_remove_buttons: the root view only, no variables.
 */
public class LayoutJalvedorCheckRemoveButtonsBinding extends LayoutOnlyBinding {

    public LayoutJalvedorCheckRemoveButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
