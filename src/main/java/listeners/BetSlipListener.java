package listeners;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Receives amount edits of single stakes and keyboard visibility changes on the bet slip.
 */
public interface BetSlipListener {

    void onStakeAmountChanged(Stake stake, double amount);

    void onKeyboardVisibilityChanged(boolean isVisible);
}
