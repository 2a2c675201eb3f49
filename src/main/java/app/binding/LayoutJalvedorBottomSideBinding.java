package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_bottom_side; the views and variables are those of BetFormBindingImpl.
 */
public class LayoutJalvedorBottomSideBinding extends bindings.BetFormBindingImpl {

    public LayoutJalvedorBottomSideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
