package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_results_filter_param_list: the root view only, no variables.
 */
public class DataListBinding extends LayoutOnlyBinding {

    public DataListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
