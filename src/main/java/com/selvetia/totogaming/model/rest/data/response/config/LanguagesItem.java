/*
 * Holds one language entry that Jackson reads from JSON: a numeric id, an ISO code, a display name
 * and a default flag. Unknown JSON keys are skipped rather than failing the parse.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguagesItem {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("iso")
    private String mIso;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("isDefault")
    private boolean mIsDefault;

    public int getId() { return mId; }
    public String getIso() { return mIso; }
    public String getName() { return mName; }
    /**
     * Returns false when the JSON has no isDefault key, because Jackson leaves the primitive at
     * its Java default.
     */
    public boolean isIsDefault() { return mIsDefault; }
}
