/*
 * Status is returned as the raw integer with no helper, so checking for 200 is left to the caller;
 * a missing status reads 0 and a missing banks list null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * RocketPay banks; only status 200 counts as success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RocketPayBankList {

    @JsonProperty("status")
    private int status;

    @JsonProperty("banks")
    private List<RocketPayBankItem> banks;

    public int getStatus() {
        return status;
    }

    public List<RocketPayBankItem> getBanks() {
        return banks;
    }
}
