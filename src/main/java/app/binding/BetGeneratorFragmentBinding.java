package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout bet_generator_fragment: the root view only, no variables.
 */
public class BetGeneratorFragmentBinding extends LayoutOnlyBinding {

    public BetGeneratorFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
