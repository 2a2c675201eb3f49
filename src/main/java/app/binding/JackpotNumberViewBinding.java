package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout jackpot_number_view: the root view only, no variables.
 */
public class JackpotNumberViewBinding extends LayoutOnlyBinding {

    public JackpotNumberViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
