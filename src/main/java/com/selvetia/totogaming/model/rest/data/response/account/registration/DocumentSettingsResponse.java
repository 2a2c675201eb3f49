/*
 * Jackson model of the document settings reply: the list of document types and, separately, their
 * per-type settings.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentSettingsResponse {
    @JsonProperty("DocumentList")
    private List<DocumentTypes> mDocumentList;
    /**
     * The two lists are parsed independently; nothing here pairs a setting with its type.
     */
    @JsonProperty("DocumentSettings")
    private List<DocumentSettingsItem> mDocumentSettings;

    public List<DocumentTypes> getDocumentList() { return mDocumentList; }
    public List<DocumentSettingsItem> getDocumentSettings() { return mDocumentSettings; }
}
