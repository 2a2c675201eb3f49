/*
 * Maps one notification from capitalised JSON keys: its id, title, body, update time, a status
 * code and a read flag. Status and read state can be changed after parsing, so a screen can
 * reflect them without fetching the notification again.
 */
package com.selvetia.totogaming.model.rest.data.response.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationModel {
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("Title")
    private String mTitle;
    @JsonProperty("Body")
    private String mBody;
    /**
     * Kept as the raw string from the server; nothing here parses it.
     */
    @JsonProperty("UpdateDate")
    private String mUpdateDate;
    @JsonProperty("Status")
    private int mStatus;
    @JsonProperty("IsRead")
    private boolean mRead;

    public int getId() { return mId; }
    public String getTitle() { return mTitle; }
    public String getBody() { return mBody; }
    public String getUpdateDate() { return mUpdateDate; }
    public int getStatus() { return mStatus; }
    public void setStatus(int status) { mStatus = status; }
    public boolean isRead() { return mRead; }
    /**
     * Changes only this object, so a caller that needs the server to know must report the change
     * separately.
     */
    public void setRead(boolean read) { mRead = read; }
}
