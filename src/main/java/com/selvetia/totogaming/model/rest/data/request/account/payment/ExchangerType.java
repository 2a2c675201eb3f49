package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Exchanger symbol of a payment system: tag and tag number, joined they form the exchanger tag.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExchangerType {

    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    @JsonProperty("Tag")
    private String tag;

    @JsonProperty("TagNumber")
    private String tagNumber;

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public String getTag() {
        return tag;
    }

    public String getTagNumber() {
        return tagNumber;
    }
}
