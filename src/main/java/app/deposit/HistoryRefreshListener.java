/*
 * Callback asking its implementer to reload the deposit history list.
 */
package app.deposit;

public interface HistoryRefreshListener {
    void refreshHistory();
}
