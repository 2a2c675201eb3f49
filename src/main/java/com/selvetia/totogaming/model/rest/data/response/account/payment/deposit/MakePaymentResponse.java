/*
 * Jackson model of a created request's data; ids and Amount are read-only, while RealAmount and
 * the two currency ids also have setters, so code can change them after parsing. Unknown keys are
 * ignored, and missing numbers read 0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A created payment request: its id, amounts, client, payment system and currencies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MakePaymentResponse {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    /**
     * Amount and RealAmount are separate values: nothing here relates them, and each defaults to
     * 0.0 when absent.
     */
    @JsonProperty("Amount")
    private double amount;

    @JsonProperty("RealAmount")
    private double realAmount;

    @JsonProperty("CurrencyId")
    private String currencyId;

    @JsonProperty("ConvertedCurrencyId")
    private String convertedCurrencyId;

    public int getId() {
        return id;
    }

    public int getClientId() {
        return clientId;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public double getAmount() {
        return amount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setConvertedCurrencyId(String convertedCurrencyId) {
        this.convertedCurrencyId = convertedCurrencyId;
    }
}
