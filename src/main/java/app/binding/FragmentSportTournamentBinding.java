package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_sport_tournament: the root view only, no variables.
 */
public class FragmentSportTournamentBinding extends LayoutOnlyBinding {

    public FragmentSportTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
