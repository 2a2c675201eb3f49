package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_sport_tournament_leaderboard: the root view only, no variables.
 */
public class FragmentSportTournamentLeaderboardBinding extends LayoutOnlyBinding {

    public FragmentSportTournamentLeaderboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
