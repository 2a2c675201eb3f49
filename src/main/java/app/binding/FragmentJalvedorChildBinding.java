package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_jalvedor_child: the root view only, no variables.
 */
public class FragmentJalvedorChildBinding extends LayoutOnlyBinding {

    public FragmentJalvedorChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
