package favorites;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Receives favorite toggles of a match row.
 */
public interface FavoriteListener {

    void onFavoriteClick(View view, Match match);
}
