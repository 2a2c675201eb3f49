/*
 * Holds a boolean status and the EnvoyPayBankItem list; a missing status reads false, and banks
 * stays null if its key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayBankList {

    @JsonProperty("status")
    private boolean status;

    @JsonProperty("banks")
    private List<EnvoyPayBankItem> banks;

    public boolean isStatus() {
        return status;
    }

    public List<EnvoyPayBankItem> getBanks() {
        return banks;
    }
}
