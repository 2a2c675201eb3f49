package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_top_sport: the root view only, no variables.
 */
public class LayoutHomeTopSportBinding extends LayoutOnlyBinding {

    public LayoutHomeTopSportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
