/*
 * Reads whether the client is confirmed from the JSON key IsConfirmed; the value is false when
 * that key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientConfirmResponse {
    @JsonProperty("IsConfirmed")
    private boolean mConfirmed;

    public boolean isConfirmed() { return mConfirmed; }
}
