/*
 * Per-document-type flags from the document settings reply, keyed by DocumentTypeId, telling
 * whether the type is preselected or shown in registration and whether it is shown in KYC.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentSettingsItem {
    /**
     * Zero when DocumentTypeId is absent, and each flag below is false when its key is missing.
     */
    @JsonProperty("DocumentTypeId")
    private int mDocumentTypeId;
    @JsonProperty("IsDefaultInRegistration")
    private boolean mDefaultInRegistration;
    @JsonProperty("IsVisibleInRegistration")
    private boolean mVisibleInRegistration;
    @JsonProperty("IsVisibleInKYC")
    private boolean mVisibleInKYC;

    public int getDocumentTypeId() { return mDocumentTypeId; }
    public boolean isDefaultInRegistration() { return mDefaultInRegistration; }
    public boolean isVisibleInRegistration() { return mVisibleInRegistration; }
    public boolean isVisibleInKYC() { return mVisibleInKYC; }
}
