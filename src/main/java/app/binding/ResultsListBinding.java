package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_super_toto_draws: the root view only, no variables.
 */
public class ResultsListBinding extends LayoutOnlyBinding {

    public ResultsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
