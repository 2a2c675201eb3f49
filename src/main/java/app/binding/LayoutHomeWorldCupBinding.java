package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_world_cup: the root view only, no variables.
 */
public class LayoutHomeWorldCupBinding extends LayoutOnlyBinding {

    public LayoutHomeWorldCupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
