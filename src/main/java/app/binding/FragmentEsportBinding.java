package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_esport: the root view only, no variables.
 */
public class FragmentEsportBinding extends LayoutOnlyBinding {

    public FragmentEsportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
