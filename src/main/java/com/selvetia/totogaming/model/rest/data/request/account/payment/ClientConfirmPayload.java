package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks for, or saves, the client's confirmation for a payment system.
 */
public class ClientConfirmPayload {

    @JsonProperty("PaymentSystemId")
    private final int paymentSystemId;

    @JsonProperty("IsConfirmed")
    private final Boolean confirmed;

    public ClientConfirmPayload(int paymentSystemId, Boolean confirmed) {
        this.paymentSystemId = paymentSystemId;
        this.confirmed = confirmed;
    }
}
