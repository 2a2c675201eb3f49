/*
 * Response with a list of draws and an error string under lowercase keys. Unknown keys are ignored
 * on read.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JetAnindaAmountList {

    /**
     * Stays null when the JSON has no draws key, so getDraws can return null.
     */
    @JsonProperty("draws")
    private List<JetAnindaAmountItem> draws;

    @JsonProperty("error")
    private String error;

    public List<JetAnindaAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }
}
