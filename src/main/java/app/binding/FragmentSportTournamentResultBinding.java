package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_sport_tournament_result: the root view only, no variables.
 */
public class FragmentSportTournamentResultBinding extends LayoutOnlyBinding {

    public FragmentSportTournamentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
