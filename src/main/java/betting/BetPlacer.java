package betting;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import jalvedor.SettingsStore;

/** Puts a stake picked on a screen into the bet slip. */
public final class BetPlacer {

    /**
     * Only an active stake with a positive odd is taken; it is marked with the page kind it was
     * picked on. Returns whether the stake went into the slip.
     */
    public static boolean placeBet(Fragment fragment, Stake stake, boolean isLive) {
        if (stake == null || !stake.isActive() || stake.getFactor() <= 0 || !fragment.isAdded()) {
            return false;
        }
        stake.setFromPage(isLive ? "LIVE_PAGE" : "PREMATCH_PAGE");
        SettingsStore.getInstance().addStake(stake);
        return true;
    }
}
