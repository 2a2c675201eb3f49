/*
 * Jackson model of a payment-history reply whose PaymentRequests array is read as
 * DepositTransaction items.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentHistoryPartnerResponse {

    /**
     * Null when the reply lacks PaymentRequests; an empty array gives an empty list.
     */
    @JsonProperty("PaymentRequests")
    private List<DepositTransaction> paymentRequests;

    public List<DepositTransaction> getPaymentRequests() {
        return paymentRequests;
    }
}
