package listeners;

/**
 * Told when the live stream is shown or hidden by the player.
 */
public interface StreamEventsListener {

    void onShowLive();

    void onHideLive();

    void onLiveTvHidden();
}
