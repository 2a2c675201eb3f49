/*
 * Jackson-bound record of one payment history entry, with plain getters and setters for every
 * field except the QR link, which is read-only. Two derived checks turn raw server values into
 * flags: a cancel flag from an integer code and a QR flag from whether a link is present. Unknown
 * JSON keys are skipped, so extra server fields do not break parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One deposit or withdrawal request of the history: its code, kind ("deposit" or "withdrawal"),
 * amount, date, status text and partner status, the fund and payment method, and an optional
 * regulator QR link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransaction {

    @JsonProperty("Code")
    private String code;

    /**
     * Missing numeric keys leave 0 or 0.0, which callers cannot tell apart from a real zero.
     */
    @JsonProperty("Amount")
    private double amount;

    @JsonProperty("Status")
    private String status;

    @JsonProperty("PartnerStatus")
    private int partnerStatus;

    @JsonProperty("FundId")
    private int fundId;

    @JsonProperty("PaymentMethod")
    private String paymentMethod;

    /**
     * Kept as the raw integer; isCancelable maps it to a boolean in which only the value 1 counts,
     * while 0, 2 or a missing key all read as not cancelable.
     */
    @JsonProperty("Cancelable")
    private int cancelable;

    @JsonProperty("RegulatorQRLink")
    private String regulatorQRLink;

    @JsonProperty("Kind")
    private String kind;

    @JsonProperty("Date")
    private String date;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPartnerStatus() {
        return partnerStatus;
    }

    public void setPartnerStatus(int partnerStatus) {
        this.partnerStatus = partnerStatus;
    }

    public int getFundId() {
        return fundId;
    }

    public void setFundId(int fundId) {
        this.fundId = fundId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * 1 when the request can still be cancelled.
     */
    public boolean isCancelable() {
        return cancelable == 1;
    }

    public void setCancelable(int cancelable) {
        this.cancelable = cancelable;
    }

    public String getRegulatorQRLink() {
        return regulatorQRLink;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing or blank link hides the
     * option, while a single space still shows it.
     */
    public boolean showQROption() {
        return !TextUtils.isEmpty(regulatorQRLink);
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
