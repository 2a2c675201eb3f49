package filter;

/**
 * Told when the championships filter screen it opened is closed.
 */
public interface FilterCallback {

    void onFilterClosed();
}
