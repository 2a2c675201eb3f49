package odds;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Told when a live stake shown in a row gets a new odd.
 */
public interface LiveOddUpdateListener {

    void onOddUpdated(Stake stake);
}
