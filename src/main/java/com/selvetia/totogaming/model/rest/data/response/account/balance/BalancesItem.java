/*
 * Pairs a balance type code with its amount; ClientBalance.getBalanceByType scans a list of these
 * and takes the first matching TypeId. A missing TypeId reads as 0, which matches neither 1 nor 2.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The amount of one balance type (1 unused, 2 used money).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BalancesItem {

    @JsonProperty("TypeId")
    private int typeId;

    @JsonProperty("Balance")
    private double balance;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
