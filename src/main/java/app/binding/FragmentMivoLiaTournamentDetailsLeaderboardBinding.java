package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_bet_race_tournament_details_leaderboard: the root view only, no variables.
 */
public class FragmentMivoLiaTournamentDetailsLeaderboardBinding extends LayoutOnlyBinding {

    public FragmentMivoLiaTournamentDetailsLeaderboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
