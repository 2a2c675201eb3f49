/*
 * Read-only Jackson model: the four bounds are doubles with no setters, and any limit the JSON
 * omits reads as 0.0, which cannot be told apart from a real zero limit. The Id keys the record,
 * and unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client's deposit and withdrawal limits for one payment method.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentLimit {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("MinDeposit")
    private double minDeposit;

    @JsonProperty("MaxDeposit")
    private double maxDeposit;

    @JsonProperty("MinWithdrawal")
    private double minWithdrawal;

    @JsonProperty("MaxWithdrawal")
    private double maxWithdrawal;

    public int getId() {
        return id;
    }

    public double getMinDeposit() {
        return minDeposit;
    }

    public double getMaxDeposit() {
        return maxDeposit;
    }

    public double getMinWithdrawal() {
        return minWithdrawal;
    }

    public double getMaxWithdrawal() {
        return maxWithdrawal;
    }
}
