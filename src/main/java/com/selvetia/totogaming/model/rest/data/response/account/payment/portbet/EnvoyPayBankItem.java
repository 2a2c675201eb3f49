/*
 * One entry of EnvoyPayBankList's banks: a slug paired with a bank name, read from lowercase keys
 * and null when absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayBankItem {

    @JsonProperty("slug")
    private String slug;

    @JsonProperty("bankName")
    private String bankName;

    public String getSlug() {
        return slug;
    }

    public String getBankName() {
        return bankName;
    }
}
