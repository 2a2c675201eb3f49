/*
 * One amount entry from a lowercase-keyed JSON list, holding a reference code and the amount as
 * text, so callers parse any number themselves.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountItem {

    @JsonProperty("refCode")
    private String refCode;

    @JsonProperty("amount")
    private String amount;

    public String getRefCode() {
        return refCode;
    }

    public String getAmount() {
        return amount;
    }
}
