/*
 * Jackson wrapper for a partner deposit history reply whose rows parse as PaymentTransactionInfo;
 * null when "transactions" is absent.
 */
package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerDepositTransactionsResponse {
    @JsonProperty("transactions")
    private List<PaymentTransactionInfo> mTransactions;

    public List<PaymentTransactionInfo> getTransactions() { return mTransactions; }
}
