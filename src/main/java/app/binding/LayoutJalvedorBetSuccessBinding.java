package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_bet_success: the root view only, no variables.
 */
public class LayoutJalvedorBetSuccessBinding extends LayoutOnlyBinding {

    public LayoutJalvedorBetSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
