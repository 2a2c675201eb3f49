package com.selvetia.totogaming.model.rest.data.request;

import json.JsonAccessor;
import json.JsonField;
import json.JsonIgnoreProperties;
import json.JsonInclude;

/**
 * Inherits the partner and language keys, so the body carries them next to "PaymentSystemId". The
 * int id is always written despite NON_NULL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class WithdrawalCardNumberRequest extends BasePayload {

    @JsonField("PaymentSystemId")
    private int mPaymentSystemId;

    public WithdrawalCardNumberRequest(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    @JsonAccessor
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    @JsonAccessor
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

}
