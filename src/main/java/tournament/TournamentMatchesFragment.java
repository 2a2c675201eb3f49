package tournament;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.SportTreeCache;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.EventDetailFragment;
import com.selvetia.totogaming.application.sports.matches.MatchesFragment;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * TournamentMatchesFragment.java
 * <p>
 * This file contains the implementation of the TournamentMatchesFragment,
 * which is a subclass of {@link MatchesFragment} and is responsible for displaying
 * tournament matches.
 * </p>
 * <p>
 * The TournamentMatchesFragment resolves the tournament by its GID
 * and navigates to match details upon selection.
 * </p>
 *
 * @see MatchesFragment
 */

public final class TournamentMatchesFragment extends MatchesFragment {

    /**
     * Creates a new instance of {@link TournamentMatchesFragment}.
     *
     * @param tournamentGid The tournament GID to fetch tournament-specific matches.
     * @param selectedTabId The ID of the selected tab.
     * @return A new instance of {@link TournamentMatchesFragment}.
     */
    @NonNull
    public static TournamentMatchesFragment newInstance(final String tournamentGid, final int selectedTabId) {
        // Capacity 2 matches the two entries put below.
        Bundle bundle = new Bundle(2);
        bundle.putString("tournament_gid_key", tournamentGid);
        bundle.putInt("selectedTab", selectedTabId);
        TournamentMatchesFragment fragment = new TournamentMatchesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onMatchClicked(Match match) {
        // Nothing happens when getActivity returns null.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();

            EventDetailFragment eventDetailFragmentByMatchId = EventDetailFragment.newInstanceForTournament(match.getId());
            // The detail fragment keeps a reference to this fragment as its source.
            eventDetailFragmentByMatchId.setSourceFragment(this);
            // Opens in event_child_container as a back-stack entry. The live calendar uses
            // child_content_holder_left instead.
            FragmentNavigator.navigate(eventDetailFragmentByMatchId, fm, R.id.event_child_container, true, 2);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, and looks the tournament up in SportTreeCache by
        // tournamentGid on every view creation.
        tournament = SportTreeCache.getInstance().getTournament(tournamentGid);
    }
}
