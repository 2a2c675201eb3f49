package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransactionInfo {
    @JsonProperty("status")
    private String mStatus;
    @JsonProperty("amount")
    private double mAmount;
    @JsonProperty("fundId")
    private int mFundId;

    public String getStatus() { return mStatus; }
    public double getAmount() { return mAmount; }
    public int getFundId() { return mFundId; }
}
