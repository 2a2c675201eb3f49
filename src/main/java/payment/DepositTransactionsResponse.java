/*
 * Jackson wrapper for the transactions array of a deposit history reply; the list is null when the
 * key is absent.
 */
package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransactionsResponse {
    @JsonProperty("transactions")
    private List<DepositTransactionInfo> mTransactions;

    public List<DepositTransactionInfo> getTransactions() { return mTransactions; }
}
