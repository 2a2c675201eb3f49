/*
 * Request body that carries a transaction id and a passcode, written under the keys
 * "transactionid" and "Passcode".
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_NULL never drops the two int fields, so both are always written, even when they are 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class AcceptFriendTransaction {

    @JsonProperty("transactionid")
    private int mTransactionId;

    /**
     * Held as an int, so a passcode typed as "0123" is sent as 123.
     */
    @JsonProperty("Passcode")
    private int mPassCode;

    public AcceptFriendTransaction(int transactionId, int passCode) {
        mTransactionId = transactionId;
        mPassCode = passCode;
    }

    public int getPassCode() {
        return mPassCode;
    }

    public int getTransactionId() {
        return mTransactionId;
    }

    public void setPassCode(int passCode) {
        mPassCode = passCode;
    }

    public void setTransactionId(int transactionId) {
        mTransactionId = transactionId;
    }
}
