/*
 * Status is a JSON boolean, so a missing key reads false; draws and error stay null unless the
 * server sends them. The two are independent, and nothing here stops both from being set or both
 * from being null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Amounts offered by EnvoyPay; when status is false, error says why.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayAmountList {

    @JsonProperty("status")
    private boolean status;

    @JsonProperty("draws")
    private List<DrawsItem> draws;

    @JsonProperty("error")
    private String error;

    public boolean isStatus() {
        return status;
    }

    public List<DrawsItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }
}
