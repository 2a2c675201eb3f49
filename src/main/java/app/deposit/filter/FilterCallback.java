/*
 * Callback notified with a DepositHistoryFragment when its filter changes.
 */
package app.deposit.filter;

import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;

public interface FilterCallback {

    void onFilterChanged(DepositHistoryFragment fragment);
}
