/*
 * An amount option holding activeAmountId as an int and amount as a string, which callers must
 * parse before comparing or summing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JetAnindaBankTransferAmountItem {

    @JsonProperty("activeAmountId")
    private int activeAmountId;

    @JsonProperty("amount")
    private String amount;

    public int getActiveAmountId() {
        return activeAmountId;
    }

    public String getAmount() {
        return amount;
    }
}
