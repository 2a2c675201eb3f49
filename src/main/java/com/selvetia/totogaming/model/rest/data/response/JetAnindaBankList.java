/*
 * Holds the bank items Jackson reads from the "banks" array of a reply and skips any other keys.
 * getBanks returns null when the array is absent.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JetAnindaBankList {

    @JsonProperty("banks")
    private List<JetAnindaBankItem> banks;

    public List<JetAnindaBankItem> getBanks() {
        return banks;
    }
}
