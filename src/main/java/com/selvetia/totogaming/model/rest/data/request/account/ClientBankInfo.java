/*
 * Jackson-mapped bank details. The four-argument constructor fills the values sent with a request.
 * The no-argument constructor lets Jackson build an instance from a response and fill its fields
 * by their JSON names, skipping unknown properties.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client's bank details: sent with a bank id, read back with the bank's name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBankInfo {

    @JsonProperty("AccountNumber")
    private String accountNumber;

    @JsonProperty("CardNumber")
    private String cardNumber;

    @JsonProperty("AccountHolder")
    private String accountHolder;

    @JsonProperty("BankId")
    private int bankId;

    /**
     * The bank name is only filled from a response; no constructor sets it.
     */
    @JsonProperty("Bank")
    private String bank;

    /**
     * Jackson uses this to create the object before setting the annotated private fields.
     */
    public ClientBankInfo() {
    }

    public ClientBankInfo(String accountNumber, String cardNumber, String accountHolder, int bankId) {
        this.accountNumber = accountNumber;
        this.cardNumber = cardNumber;
        this.accountHolder = accountHolder;
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getBank() {
        return bank;
    }
}
