package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A bank card the client saved for a payment system, with its masked number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientCard {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("CardNumber")
    private String cardNumber;

    public int getId() {
        return id;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
