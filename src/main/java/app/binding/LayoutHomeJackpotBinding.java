package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_jackpot: the root view only, no variables.
 */
public class LayoutHomeJackpotBinding extends LayoutOnlyBinding {

    public LayoutHomeJackpotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
