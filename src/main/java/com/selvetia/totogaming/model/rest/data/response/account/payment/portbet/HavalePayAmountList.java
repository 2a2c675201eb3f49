/*
 * Holds the draws list of HavaleAmountItem and an error string; there is no status flag, so only
 * draws and error carry the outcome of the request.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HavalePayAmountList {

    @JsonProperty("draws")
    private List<HavaleAmountItem> draws;

    @JsonProperty("error")
    private String error;

    public List<HavaleAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }
}
