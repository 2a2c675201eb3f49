/*
 * Only the banks array is read; it stays null if missing, so callers should check before
 * iterating.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpressQrBankList {

    @JsonProperty("banks")
    private List<ExpressQrBankItem> banks;

    public List<ExpressQrBankItem> getBanks() {
        return banks;
    }
}
