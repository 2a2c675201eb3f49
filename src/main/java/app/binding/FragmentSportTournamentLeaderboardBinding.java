package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_sport_tournament_leaderboard; the views and variables are those of SportTournamentLeaderboardBindingImpl.
 */
public class FragmentSportTournamentLeaderboardBinding extends databinding.SportTournamentLeaderboardBindingImpl {

    public FragmentSportTournamentLeaderboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
