/*
 * Jackson model of one payment system offered in a group: its id and type, a name key for
 * translation, the allowed amount range and a logo URL. The description does not use the default
 * mapping and is read by PaymentDescriptionDeserializer instead. Numbers missing from the JSON
 * stay 0, and strings stay null.
 */
package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selvetia.totogaming.model.deserializer.PaymentDescriptionDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSystemInfo {
    @JsonProperty("paymentSystemId")
    private int mPaymentSystemId;
    @JsonProperty("paymentSystemType")
    private int mPaymentSystemType;
    @JsonProperty("nameKey")
    private String mNameKey;
    /**
     * Lower bound of the amount range; it is 0 when the server sends none.
     */
    @JsonProperty("minAmount")
    private double mMinAmount;
    /**
     * Upper bound of the amount range; it is 0 when the server sends none.
     */
    @JsonProperty("maxAmount")
    private double mMaxAmount;
    @JsonProperty("imageUrl")
    private String mImageUrl;
    /**
     * Turned into a String by the custom deserializer rather than by Jackson's default string
     * mapping.
     */
    @JsonProperty("description")
    @JsonDeserialize(using = PaymentDescriptionDeserializer.class)
    private String mDescription;

    public int getPaymentSystemId() { return mPaymentSystemId; }
    public int getPaymentSystemType() { return mPaymentSystemType; }
    public String getNameKey() { return mNameKey; }
    public double getMinAmount() { return mMinAmount; }
    public double getMaxAmount() { return mMaxAmount; }
    public String getImageUrl() { return mImageUrl; }
    public String getDescription() { return mDescription; }
}
