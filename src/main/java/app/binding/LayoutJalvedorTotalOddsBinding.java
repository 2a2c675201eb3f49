package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_total_odds: the root view only, no variables.
 */
public class LayoutJalvedorTotalOddsBinding extends LayoutOnlyBinding {

    public LayoutJalvedorTotalOddsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
