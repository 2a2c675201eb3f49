package app.deposit;

import com.selvetia.totogaming.application.deposit.DepositMethod;

/**
 * Receives the deposit method that was selected.
 */
public interface DepositMethodListener {
    void onMethodSelected(DepositMethod depositMethod);
}
