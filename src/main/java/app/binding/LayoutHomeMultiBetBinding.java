package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_multi_bet: the root view only, no variables.
 */
public class LayoutHomeMultiBetBinding extends LayoutOnlyBinding {

    public LayoutHomeMultiBetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
