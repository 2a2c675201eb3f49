package host;

/**
 * Activity that reloads its current content on request.
 */
public interface RefreshHost {

    void refresh();
}
