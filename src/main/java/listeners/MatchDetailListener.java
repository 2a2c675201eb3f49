package listeners;

/**
 * Receives the errors of a match details section.
 */
public interface MatchDetailListener {

    void showError(String message);
}
