/*
 * Adds a payment system id under "PaymentSystemId" to the language and partner fields inherited
 * from BasePayload.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * ignoreUnknown only matters when reading JSON; for a body that is only written, NON_NULL has no
 * effect on the int field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class WithdrawalCardNumberRequest extends BasePayload {

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    public WithdrawalCardNumberRequest(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    @JsonIgnore
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    @JsonIgnore
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

}
