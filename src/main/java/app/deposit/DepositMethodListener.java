/*
 * Callback that receives a DepositFragment when a method is selected.
 */
package app.deposit;

import com.selvetia.totogaming.application.deposit.DepositFragment;

public interface DepositMethodListener {
    void onMethodSelected(DepositFragment depositMethod);
}
