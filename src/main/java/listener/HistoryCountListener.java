package listener;

/**
 * Receives the number of entries shown in a history list.
 */
public interface HistoryCountListener {

    void onHistoryCountChanged(int count);
}
