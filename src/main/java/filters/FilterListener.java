package filters;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Receives the transaction request the filter screen built from the user's choices.
 */
public interface FilterListener {

    void onRequestUpdated(GetDepositTransactionRequest request);
}
