/*
 * Immutable withdrawal request body: currency, user id, amount, unused balance amount, payment
 * system id and a list of KeyValuePair properties, written under capitalized keys.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WithdrawalPayload {

    @JsonProperty("Currency")
    private final String mCurrency;

    @JsonProperty("WithdrawalProperties")
    private final List<KeyValuePair> mWithdrawalProperties;

    @JsonProperty("UserId")
    private final int mUserId;

    @JsonProperty("Amount")
    private final double mAmount;

    @JsonProperty("UnusedBalanceAmount")
    private final double mUnusedBalanceAmount;

    @JsonProperty("PaymentSystem")
    private final int mPaymentSystem;


    /**
     * No include rule applies, so a null currency or null list is written as JSON null rather than
     * left out.
     */
    public WithdrawalPayload(
            String mCurrency,
            List<KeyValuePair> mWithdrawalProperties,
            int mUserId,
            double mAmount,
            double mUnusedBalanceAmount,
            int mPaymentSystem) {
        this.mCurrency = mCurrency;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show up when the body is serialized.
        this.mWithdrawalProperties = mWithdrawalProperties;
        this.mUserId = mUserId;
        this.mAmount = mAmount;
        this.mUnusedBalanceAmount = mUnusedBalanceAmount;
        this.mPaymentSystem = mPaymentSystem;
    }
}
