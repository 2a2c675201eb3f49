package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_jalvedor: the root view only, no variables.
 */
public class FragmentJalvedorBinding extends LayoutOnlyBinding {

    public FragmentJalvedorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
