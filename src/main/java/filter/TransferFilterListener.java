package filter;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Receives the transaction request built from the filter the user applied.
 */
public interface TransferFilterListener {

    void onFilterApplied(GetDepositTransactionRequest request);
}
