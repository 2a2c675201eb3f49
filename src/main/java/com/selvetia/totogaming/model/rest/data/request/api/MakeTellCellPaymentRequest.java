/*
 * Immutable payment body with an int amount, so whole units only, and an account string, both
 * fixed at construction.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MakeTellCellPaymentRequest {

    @JsonProperty("Amount")
    private final int amount;

    @JsonProperty("Account")
    private final String account;

    public MakeTellCellPaymentRequest(int amount, String account) {
        this.amount = amount;
        this.account = account;
    }
}
