/*
 * Adds an order number under "orderNumber" to the language and partner fields inherited from
 * BasePayload.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ChequeRedactPayload extends BasePayload {

    @JsonProperty("orderNumber")
    private String mOrderNumber;

    /**
     * No include rule applies, so a null order number is written as JSON null.
     */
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
