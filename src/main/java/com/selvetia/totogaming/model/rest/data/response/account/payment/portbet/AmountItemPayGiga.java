/*
 * One amount choice with an integer id and an integer amount; unlike the string amounts of the
 * other items, missing values here default to 0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountItemPayGiga {

    @JsonProperty("id")
    private int id;

    @JsonProperty("amount")
    private int amount;

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }
}
