/*
 * Jackson maps the status string and the data object, whose values each become a Data model under
 * their key; unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * InterKassa output payways keyed by payway; status "ok" marks success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InterKassaOutputPayways {

    @JsonProperty("status")
    private String status;

    @JsonProperty("data")
    private Map<String, Data> data;

    /**
     * Literal-first equalsIgnoreCase: "OK" or "Ok" pass, and a null status returns false rather
     * than throwing.
     */
    public boolean isOK() {
        return "ok".equalsIgnoreCase(status);
    }

    public Map<String, Data> getData() {
        return data;
    }
}
