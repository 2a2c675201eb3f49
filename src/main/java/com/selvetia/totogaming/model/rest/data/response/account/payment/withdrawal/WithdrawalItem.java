/*
 * Jackson model of one withdrawal method, adding amount limits, two fee rates, text, an image,
 * routing names and a list of options to the fields of PaymentItem. Amount limits arrive through
 * setters that take a double and keep only the whole part as a long, while the rates stay doubles.
 * Properties missing from the JSON leave numbers at zero, flags false and references null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selvetia.totogaming.model.deserializer.PaymentDescriptionDeserializer;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

import java.util.List;

/**
 * A withdrawal method (description given per language): limits, the fee rates on unused and used
 * money, its names, where the
 * payment is made, and the saved account or card numbers it offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawalItem extends PaymentItem {

    @JsonProperty("MinAmount")
    private long minAmount;

    @JsonProperty("MaxAmount")
    private long maxAmount;

    @JsonProperty("CreditPercent")
    private double creditPercent;

    @JsonProperty("CreditPercentForUsed")
    private double creditPercentForUsed;

    @JsonProperty("ConvertedCurrencyId")
    private String convertedCurrencyId;

    /**
     * Read through PaymentDescriptionDeserializer instead of as a plain JSON string;
     * setDescription later overwrites whatever it produced.
     */
    @JsonProperty("Description")
    @JsonDeserialize(using = PaymentDescriptionDeserializer.class)
    private String description;

    @JsonProperty("ImageUrl")
    private String imageUrl;

    @JsonProperty("PaymentSystemType")
    private int paymentSystemType;

    @JsonProperty("PaymentSystemName")
    private String paymentSystemName;

    @JsonProperty("PaymentName")
    private String paymentName;

    @JsonProperty("PayWayId")
    private String payWayId;

    @JsonProperty("RequestEndpoint")
    private String requestEndpoint;

    /**
     * The JSON key IsBetShop maps to this field, which isBetShop reads back.
     */
    @JsonProperty("IsBetShop")
    private boolean betShop;

    /**
     * Null, not empty, when the JSON has no OptionsList.
     */
    @JsonProperty("OptionsList")
    private List<String> optionsList;

    public long getMinAmount() {
        return minAmount;
    }

    /**
     * The cast drops the fraction toward zero, so 99.9 becomes 99 and -0.5 becomes 0; a value past
     * the long range becomes Long.MAX_VALUE or Long.MIN_VALUE, and NaN becomes 0.
     */
    public void setMinAmount(double minAmount) {
        this.minAmount = (long) minAmount;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    /**
     * Same truncation as setMinAmount, so a limit of 500.75 is stored as 500.
     */
    public void setMaxAmount(double maxAmount) {
        this.maxAmount = (long) maxAmount;
    }

    public double getCreditPercent() {
        return creditPercent;
    }

    public double getCreditPercentForUsed() {
        return creditPercentForUsed;
    }

    public String getConvertedCurrencyId() {
        return convertedCurrencyId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPaymentSystemType(int paymentSystemType) {
        this.paymentSystemType = paymentSystemType;
    }

    public String getPaymentSystemName() {
        return paymentSystemName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPayWayId() {
        return payWayId;
    }

    public String getRequestEndpoint() {
        return requestEndpoint;
    }

    public boolean isBetShop() {
        return betShop;
    }

    public List<String> getOptionsList() {
        return optionsList;
    }
}
