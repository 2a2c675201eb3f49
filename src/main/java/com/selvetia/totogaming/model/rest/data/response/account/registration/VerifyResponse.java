/*
 * Result of a verification call, telling separately whether verifying succeeded and whether
 * registration succeeded.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyResponse {
    @JsonProperty("SuccessVerify")
    private boolean mSuccessVerify;
    /**
     * Both flags read false when their keys are missing.
     */
    @JsonProperty("SuccessRegistr")
    private boolean mSuccessRegistr;

    public boolean isSuccessVerify() { return mSuccessVerify; }
    public boolean isSuccessRegistr() { return mSuccessRegistr; }
}
