/*
 * Extends PaymentItem, so it also carries the shared fund, payment system, name key and alias
 * fields and their data binding. Jackson fills the rest from the server's JSON, with Description
 * passed through PaymentDescriptionDeserializer rather than read as a plain string. Callers read
 * everything through getters, and a few setters let code change values after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selvetia.totogaming.model.deserializer.PaymentDescriptionDeserializer;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

/**
 * A deposit method (description given per language): limits, fee, description, where the payment is
 * made (request endpoint,
 * website or app package) and how (offline, with a saved card, with a created transaction).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositItem extends PaymentItem {

    @JsonProperty("MinAmount")
    private long minAmount;

    @JsonProperty("MaxAmount")
    private long maxAmount;

    /**
     * Held as a whole-number percentage; absent in the JSON it is 0.
     */
    @JsonProperty("CommissionPercent")
    private int commissionPercent;

    @JsonProperty("ConvertedCurrencyId")
    private String convertedCurrencyId;

    /**
     * The JSON value goes through PaymentDescriptionDeserializer, and only the single String it
     * produces is kept here.
     */
    @JsonProperty("Description")
    @JsonDeserialize(using = PaymentDescriptionDeserializer.class)
    private String description;

    @JsonProperty("ImageUrl")
    private String imageUrl;

    /**
     * Package name, request endpoint and website are independent optional strings; each is null
     * when absent, so callers must check which one is set.
     */
    @JsonProperty("PackageName")
    private String packageName;

    @JsonProperty("RequestEndpoint")
    private String requestEndpoint;

    @JsonProperty("Website")
    private String website;

    @JsonProperty("PaymentSystemType")
    private int paymentSystemType;

    @JsonProperty("IsOffline")
    private boolean offline;

    @JsonProperty("CreateTransaction")
    private boolean createTransaction;

    @JsonProperty("WithClientCard")
    private boolean withClientCard;

    public long getMinAmount() {
        return minAmount;
    }

    /**
     * The cast to long drops any fraction toward zero: 99.9 becomes 99 and -0.5 becomes 0.
     * setMaxAmount does the same.
     */
    public void setMinAmount(double minAmount) {
        this.minAmount = (long) minAmount;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = (long) maxAmount;
    }

    public int getCommissionPercent() {
        return commissionPercent;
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

    public String getPackageName() {
        return packageName;
    }

    public String getRequestEndpoint() {
        return requestEndpoint;
    }

    public String getWebsite() {
        return website;
    }

    public void setPaymentSystemType(int paymentSystemType) {
        this.paymentSystemType = paymentSystemType;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isCreateTransaction() {
        return createTransaction;
    }

    /**
     * Overwrites the parsed flag, so isCreateTransaction returns the last value written, not
     * necessarily the server's.
     */
    public void setCreateTransaction(boolean createTransaction) {
        this.createTransaction = createTransaction;
    }

    public boolean isWithClientCard() {
        return withClientCard;
    }
}
