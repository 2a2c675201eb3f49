/*
 * Callback contract for receiving the payment item the user picked.
 */
package app.payment;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

public interface PaymentItemListener {

    void onItemSelected(PaymentChooseItem item);
}
