package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_empty: the root view only, no variables.
 */
public class LayoutJalvedorEmptyBinding extends LayoutOnlyBinding {

    public LayoutJalvedorEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
