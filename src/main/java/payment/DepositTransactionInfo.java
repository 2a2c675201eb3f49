/*
 * Jackson model of one deposit transaction row: status, amount, fund id, payment method, kind,
 * date and partner status. The date stays the raw string from the server. Any field missing from
 * the JSON keeps its default of null or 0.
 */
package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON properties are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransactionInfo {
    @JsonProperty("status")
    private String mStatus;
    @JsonProperty("amount")
    private double mAmount;
    @JsonProperty("fundId")
    private int mFundId;
    @JsonProperty("paymentMethod")
    private String mPaymentMethod;
    @JsonProperty("kind")
    private String mKind;
    @JsonProperty("date")
    private String mDate;
    @JsonProperty("partnerStatus")
    private int mPartnerStatus;

    public String getStatus() { return mStatus; }
    public double getAmount() { return mAmount; }
    public int getFundId() { return mFundId; }
    public String getPaymentMethod() { return mPaymentMethod; }
    public String getKind() { return mKind; }
    public String getDate() { return mDate; }
    public int getPartnerStatus() { return mPartnerStatus; }
}
