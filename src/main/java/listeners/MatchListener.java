package listeners;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import detail.DetailListener;

/**
 * Receives clicks on a match row.
 */
public interface MatchListener extends DetailListener {

    void onMatchClick(Match match);
}
