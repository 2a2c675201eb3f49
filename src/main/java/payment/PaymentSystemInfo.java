package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSystemInfo {
    @JsonProperty("paymentSystemId")
    private int mPaymentSystemId;
    @JsonProperty("paymentSystemType")
    private int mPaymentSystemType;
    @JsonProperty("nameKey")
    private String mNameKey;
    @JsonProperty("minAmount")
    private double mMinAmount;
    @JsonProperty("maxAmount")
    private double mMaxAmount;
    @JsonProperty("imageUrl")
    private String mImageUrl;

    public int getPaymentSystemId() { return mPaymentSystemId; }
    public int getPaymentSystemType() { return mPaymentSystemType; }
    public String getNameKey() { return mNameKey; }
    public double getMinAmount() { return mMinAmount; }
    public double getMaxAmount() { return mMaxAmount; }
    public String getImageUrl() { return mImageUrl; }
}
