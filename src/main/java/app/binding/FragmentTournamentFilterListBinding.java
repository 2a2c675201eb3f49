package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_tournament_filter_list: the root view only, no variables.
 */
public class FragmentTournamentFilterListBinding extends LayoutOnlyBinding {

    public FragmentTournamentFilterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
