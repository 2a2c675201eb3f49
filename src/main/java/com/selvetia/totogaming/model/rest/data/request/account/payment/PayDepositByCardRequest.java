package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Deposit with a saved card: a whole amount, the payment method and the card's id.
 */
public class PayDepositByCardRequest {

    @JsonProperty("Amount")
    private final int amount;

    @JsonProperty("PaymentSystemId")
    private final int paymentSystemId;

    @JsonProperty("BindingId")
    private final int bindingId;

    public PayDepositByCardRequest(int amount, int paymentSystemId, int bindingId) {
        this.amount = amount;
        this.paymentSystemId = paymentSystemId;
        this.bindingId = bindingId;
    }
}
