package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_bet_race_time: the root view only, no variables.
 */
public class LayoutMivoLiaTimeBinding extends LayoutOnlyBinding {

    public LayoutMivoLiaTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
