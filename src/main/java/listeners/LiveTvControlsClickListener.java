package listeners;

/**
 * Receives the live TV control buttons: the picture-in-picture button and the full-screen button.
 */
public interface LiveTvControlsClickListener {

    void onPipDismissed();

    void onPipSessionEnd();
}
