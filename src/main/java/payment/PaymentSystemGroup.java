/*
 * One group of the payment systems reply, holding its payment system entries; the list is null
 * when the key is absent.
 */
package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSystemGroup {
    @JsonProperty("paymentSystems")
    private List<PaymentSystemInfo> mPaymentSystems;

    public List<PaymentSystemInfo> getPaymentSystems() { return mPaymentSystems; }
}
