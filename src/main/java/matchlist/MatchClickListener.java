package matchlist;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Receives a click on a control of a match row; the view is the control that was clicked.
 */
public interface MatchClickListener {

    void onMatchClick(View view, Match match);
}
