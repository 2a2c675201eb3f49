package com.selvetia.totogaming.model.rest.data.response.account.payment;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Common part of a deposit or withdrawal method: its fund id, payment system, name key and alias.
 * Observable, as the payment screens bind it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentItem extends BaseObservable {

    @JsonProperty("FoundId")
    private Integer foundId;

    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    @JsonProperty("NameKey")
    private String nameKey;

    @JsonProperty("Alias")
    private String alias;

    public Integer getFoundId() {
        return foundId;
    }

    public void setFoundId(Integer foundId) {
        this.foundId = foundId;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getAlias() {
        return alias;
    }
}
