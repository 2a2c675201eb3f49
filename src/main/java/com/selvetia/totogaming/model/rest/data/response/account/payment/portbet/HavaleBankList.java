/*
 * Reads just the banks array into HavaleBankItem objects; a response without it leaves getBanks
 * returning null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HavaleBankList {

    @JsonProperty("banks")
    private List<HavaleBankItem> banks;

    public List<HavaleBankItem> getBanks() {
        return banks;
    }
}
