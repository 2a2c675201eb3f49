/*
 * Immutable body with two integer keys, RequestType and PartnerId, both set once in the
 * constructor. Neither has a getter, so Jackson reads the annotated fields.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CancelTransactionData {

    @JsonProperty("RequestType")
    private final int requestType;

    @JsonProperty("PartnerId")
    private final int partnerId;

    public CancelTransactionData(int requestType, int partnerId) {
        this.requestType = requestType;
        this.partnerId = partnerId;
    }
}
