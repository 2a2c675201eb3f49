package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_bottom_side: the root view only, no variables.
 */
public class LayoutJalvedorBottomSideBinding extends LayoutOnlyBinding {

    public LayoutJalvedorBottomSideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
