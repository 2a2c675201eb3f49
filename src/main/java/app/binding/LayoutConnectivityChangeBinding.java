package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_connectivity_change: the root view only, no variables.
 */
public class LayoutConnectivityChangeBinding extends LayoutOnlyBinding {

    public LayoutConnectivityChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
