package listener;

import filters.CountListener;

/**
 * Receives the number of entries shown in a history list.
 */
public interface HistoryCountListener extends CountListener {

    void onHistoryCountChanged(int count);

    /** A history list's new entry count. */
    @Override
    default void onCountChanged(int count) {
        onHistoryCountChanged(count);
    }
}
