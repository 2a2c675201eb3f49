/*
 * Request body that holds a single transaction id, sent under the lowercase key "transactionid".
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_NULL never drops the int field, so an id of 0 is still sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CancelFriendTransferRequest {

    @JsonProperty("transactionid")
    private int mTransactionid;

    public CancelFriendTransferRequest(int transactionid) {
        mTransactionid = transactionid;
    }

    public int getTransactionid() {
        return mTransactionid;
    }

    public void setTransactionid(int transactionid) {
        mTransactionid = transactionid;
    }
}
