package detail;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Receives the stakes picked on a detail screen. Returns whether the stake ended up selected.
 */
public interface DetailListener {

    boolean onStakeSelected(View view, Stake stake, boolean isSelected);
}
