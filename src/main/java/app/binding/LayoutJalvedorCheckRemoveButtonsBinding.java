package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_check_remove_buttons; the views and variables are those of ClearStakesBindingImpl.
 */
public class LayoutJalvedorCheckRemoveButtonsBinding extends bindings.ClearStakesBindingImpl {

    public LayoutJalvedorCheckRemoveButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
