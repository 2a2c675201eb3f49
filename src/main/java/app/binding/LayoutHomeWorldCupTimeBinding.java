package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_world_cup_time: the root view only, no variables.
 */
public class LayoutHomeWorldCupTimeBinding extends LayoutOnlyBinding {

    public LayoutHomeWorldCupTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
