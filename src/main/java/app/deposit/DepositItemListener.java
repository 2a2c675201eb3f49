/*
 * Callback that receives a DepositItem when one is selected.
 */
package app.deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public interface DepositItemListener {
    void onDepositSelected(DepositItem deposit);
}
