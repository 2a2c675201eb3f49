package tournaments;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

/**
 * Receives the taps on a top-tournament row: the favourite toggle, and the row itself, which opens
 * the tournament's matches by its gid.
 */
public interface TopTournamentListener {

    void onTopTournamentClick(View view, TopTournament topTournament);

    void onMatchesClick(String tournamentGid);
}
