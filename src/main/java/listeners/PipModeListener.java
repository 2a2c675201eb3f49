package listeners;

/**
 * Asked to move the live stream into picture-in-picture mode.
 */
public interface PipModeListener {

    void enterPipMode(int launchReason, boolean requestedByUser);
}
