package markets;

import android.view.View;

/**
 * Receives clicks on a match's market (statistics) button.
 */
public interface MarketListener {

    void onMarketClick(View view, int matchId, int headToHeadId);
}
