/*
 * Carries a client status code and whether the identification form should be shown. Both are
 * mapped from the capitalised JSON keys Status and ShowIdentificationForm, and any other keys are
 * ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientStatusResponse {
    @JsonProperty("Status")
    private int mStatus;
    @JsonProperty("ShowIdentificationForm")
    private boolean mShowIdentificationForm;

    /**
     * Returns 0 when the Status key is absent.
     */
    public int getStatus() { return mStatus; }
    public boolean getShowIdentificationForm() { return mShowIdentificationForm; }
}
