package host;

/**
 * Activity side of the blocked-user event raised by a screen's view model.
 */
public interface BlockingHost {

    void onBlocked();
}
