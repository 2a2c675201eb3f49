package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jalvedor_total_odds; the views and variables are those of TotalOddsBindingImpl.
 */
public class LayoutJalvedorTotalOddsBinding extends bindings.TotalOddsBindingImpl {

    public LayoutJalvedorTotalOddsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
