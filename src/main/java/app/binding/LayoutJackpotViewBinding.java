package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_jackpot_view: the root view only, no variables.
 */
public class LayoutJackpotViewBinding extends LayoutOnlyBinding {

    public LayoutJackpotViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
