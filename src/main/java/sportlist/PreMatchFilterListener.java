package sportlist;

/** Told when the pre-match matches screen it opened is closed. */
public interface PreMatchFilterListener {

    void onMatchesClosed();
}
