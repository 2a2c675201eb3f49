/*
 * Reads only the lowercase name key from a response; everything else is dropped, and name stays
 * null if absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CoinPaymentResponse {

    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }
}
