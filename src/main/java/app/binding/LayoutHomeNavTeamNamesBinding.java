package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_nav_team_names: the root view only, no variables.
 */
public class LayoutHomeNavTeamNamesBinding extends LayoutOnlyBinding {

    public LayoutHomeNavTeamNamesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
