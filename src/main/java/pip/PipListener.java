package pip;

/**
 * Receives the picture-in-picture button click of the live info view.
 */
public interface PipListener {

    void onPipClick();
}
