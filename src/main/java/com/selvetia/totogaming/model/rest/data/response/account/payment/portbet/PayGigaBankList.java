/*
 * Holds only the banks array of PayGigaBankItem; if the key is missing getBanks returns null
 * rather than an empty list.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayGigaBankList {

    @JsonProperty("banks")
    private List<PayGigaBankItem> banks;

    public List<PayGigaBankItem> getBanks() {
        return banks;
    }
}
