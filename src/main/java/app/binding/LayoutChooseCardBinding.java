package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_choose_card: the root view only, no variables.
 */
public class LayoutChooseCardBinding extends LayoutOnlyBinding {

    public LayoutChooseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
