package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_multi_bet_header: the root view only, no variables.
 */
public class LayoutHomeMultiBetHeaderBinding extends LayoutOnlyBinding {

    public LayoutHomeMultiBetHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
