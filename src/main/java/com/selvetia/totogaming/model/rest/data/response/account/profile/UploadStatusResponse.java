package com.selvetia.totogaming.model.rest.data.response.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.iqpari.R;

/**
 * An uploaded KYC document and its review status (1 pending, 2 approved, 3 rejected); the status
 * decides the colours of its label.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadStatusResponse {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("DocumentTypeId")
    private int documentTypeId;

    @JsonProperty("DocumentType")
    private String documentType;

    @JsonProperty("DocumentName")
    private String documentName;

    @JsonProperty("Status")
    private int status;

    @JsonProperty("CreationTime")
    private String creationTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Colour resource of the status text: orange pending, green approved, red rejected, grey
     * otherwise.
     */
    public int getStatusTextColor() {
        switch (status) {
            case 1:
                return R.color.color_bonus_balance;
            case 2:
                return R.color.color_real_balance;
            case 3:
                return R.color.colorError;
            default:
                return R.color.colorControlNormal;
        }
    }

    /**
     * String resource of the status text, named as the colours are.
     */
    public int getStatusText() {
        switch (status) {
            case 1:
                return R.string.payment_status_pending;
            case 2:
                return R.string.payment_status_approved;
            case 3:
                return R.string.payment_status_rejected;
            default:
                return R.string.payment_status_unknown;
        }
    }

    /**
     * Drawable resource behind the status text: the error shape for a rejected document.
     */
    public int getStatusBackgroundShape() {
        return status == 3 ? R.drawable.shape_input_error_background : R.drawable.shape_input_background;
    }
}
