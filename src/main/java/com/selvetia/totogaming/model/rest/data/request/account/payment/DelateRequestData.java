/*
 * Mutable body built field by field through its three setters before it is serialized. There are
 * no getters, so the values are read only through the annotated fields.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Removes one of the client's saved cards.
 */
public class DelateRequestData {

    /**
     * A client id or payment system id that is never set goes out as 0.
     */
    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("CardNumber")
    private String cardNumber;

    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }
}
