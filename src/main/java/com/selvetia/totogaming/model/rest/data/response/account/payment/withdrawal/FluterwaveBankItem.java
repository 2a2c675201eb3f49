package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A bank of the Flutterwave withdrawal: its code and name, and the bank id and name it belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FluterwaveBankItem {

    @JsonProperty("code")
    private String code;

    @JsonProperty("name")
    private String name;

    @JsonProperty("bankId")
    private String bankId;

    @JsonProperty("bankName")
    private String bankName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
