package session;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Holds the transaction request the transaction list hands to its filter screen; the filter
 * clears it when it closes.
 */
public final class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    private GetDepositTransactionRequest depositTransactionRequest;

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public GetDepositTransactionRequest getDepositTransactionRequest() {
        return depositTransactionRequest;
    }

    public void setDepositTransactionRequest(GetDepositTransactionRequest request) {
        this.depositTransactionRequest = request;
    }
}
