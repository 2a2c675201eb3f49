/*
 * Mutable query filled through four setters and serialized from its annotated fields. It has no
 * getters, and a setter that is never called leaves a null date or a zero id.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Payment history query: date range, payment system and request type.
 */
public class PaymentHistoryRequest {

    @JsonProperty("StartDate")
    private String startDate;

    @JsonProperty("EndDate")
    private String endDate;

    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    /**
     * The type is a plain int with no check on its range.
     */
    @JsonProperty("Type")
    private int type;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
