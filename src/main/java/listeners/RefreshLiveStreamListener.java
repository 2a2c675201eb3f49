package listeners;

/**
 * Asked to load the live stream again, e.g. after the player's retry button.
 */
public interface RefreshLiveStreamListener {

    void onRefreshStream();
}
