package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A deposit: amount, payment type (the payment method id, 11 = Idram), the user and, when paid
 * with a saved card, the card's id.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MakeDepositRequest {

    @JsonProperty("Amount")
    private final double amount;

    @JsonProperty("PaymentType")
    private final int paymentType;

    @JsonProperty("UserId")
    private final long userId;

    @JsonProperty("CardId")
    private Integer cardId;

    public MakeDepositRequest(double amount, int paymentType, long userId) {
        this.amount = amount;
        this.paymentType = paymentType;
        this.userId = userId;
    }

    public MakeDepositRequest(double amount, int paymentType, long userId, int cardId) {
        this(amount, paymentType, userId);
        this.cardId = cardId;
    }

    public int getPaymentType() {
        return paymentType;
    }
}
