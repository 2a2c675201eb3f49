/*
 * Holds the transfer amount items Jackson reads from a reply's "draws" array and ignores unknown
 * keys. The list stays null when "draws" is missing from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JetAnindaBankTransferAmountList {

    @JsonProperty("draws")
    private List<JetAnindaBankTransferAmountItem> draws;

    public List<JetAnindaBankTransferAmountItem> getDraws() {
        return draws;
    }
}
