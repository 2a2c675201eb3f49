package app.listener;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Receives a click on a match row, to open that match.
 */
public interface MatchClickListener {

    void onMatchClicked(Match match);
}
