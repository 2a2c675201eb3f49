package callbacks;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/** Selection changes of a match and requests to open its details. */
public interface MatchUpdateListener {

    void onMatchUpdated(int selectedCount, String stakeCouponType);

    void onMatchDetails(Match match);
}
