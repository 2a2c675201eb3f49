/*
 * Jackson maps one uploaded document's status record onto this class: type id, type, name, numeric
 * status and creation time, each taken from the JSON key in its annotation. Unknown keys are
 * skipped, and missing numbers read as 0.
 */
package profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadStatusInfo {
    @JsonProperty("documentTypeId")
    private int mDocumentTypeId;
    @JsonProperty("documentType")
    private int mDocumentType;
    @JsonProperty("documentName")
    private String mDocumentName;
    @JsonProperty("status")
    private int mStatus;
    @JsonProperty("creationTime")
    private String mCreationTime;

    public int getDocumentTypeId() { return mDocumentTypeId; }
    public int getDocumentType() { return mDocumentType; }
    public String getDocumentName() { return mDocumentName; }
    public int getStatus() { return mStatus; }
    public String getCreationTime() { return mCreationTime; }
}
