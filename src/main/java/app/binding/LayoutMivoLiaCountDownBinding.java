package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_bet_race_count_down: the root view only, no variables.
 */
public class LayoutMivoLiaCountDownBinding extends LayoutOnlyBinding {

    public LayoutMivoLiaCountDownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
