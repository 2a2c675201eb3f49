package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

/**
 * Inherits the partner and language keys, which are sent alongside "orderNumber".
 */
public final class ChequeRedactPayload extends BasePayload {

    @JsonField("orderNumber")
    private String mOrderNumber;

    public ChequeRedactPayload(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

}
