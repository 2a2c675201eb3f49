package listeners;

/**
 * The screen host told when the user's session ends: expired on the server or logged out here.
 */
public interface SportsUpdateListener {

    void onSessionExpired();

    void onLogoutComplete();
}
