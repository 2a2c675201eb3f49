/*
 * A bank with an integer bankId, 0 when absent, and a bankTitle string, unlike the code and name
 * pairs of the other bank items.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RocketPayBankItem {

    @JsonProperty("bankId")
    private int bankId;

    @JsonProperty("bankTitle")
    private String bankTitle;

    public int getBankId() {
        return bankId;
    }

    public String getBankTitle() {
        return bankTitle;
    }
}
