/*
 * Wraps a succeed flag and a list of AmountItem entries under draws; a missing succeed reads false
 * and a missing draws leaves the list null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoPayProAmountList {

    @JsonProperty("succeed")
    private boolean succeed;

    @JsonProperty("draws")
    private List<AmountItem> draws;

    public boolean isSucceed() {
        return succeed;
    }

    public List<AmountItem> getDraws() {
        return draws;
    }
}
