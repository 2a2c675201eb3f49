package listeners;

/**
 * Called by a child screen when it is released, so the host can refresh its own state.
 */
public interface HostCallback {

    void release();
}
