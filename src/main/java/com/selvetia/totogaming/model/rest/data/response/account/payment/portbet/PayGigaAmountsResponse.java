/*
 * Reads the JSON key amount, despite its singular name an array, into a list of AmountItemPayGiga;
 * null when absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayGigaAmountsResponse {

    @JsonProperty("amount")
    private List<AmountItemPayGiga> amount;

    public List<AmountItemPayGiga> getAmount() {
        return amount;
    }
}
