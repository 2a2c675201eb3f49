package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Removes a saved payment detail (e.g. a card number) of the given type.
 */
public class DeleteFundDetailRequest {

    @JsonProperty("TypeId")
    private final long typeId;

    @JsonProperty("CardNumber")
    private final String cardNumber;

    public DeleteFundDetailRequest(long typeId, String cardNumber) {
        this.typeId = typeId;
        this.cardNumber = cardNumber;
    }
}
