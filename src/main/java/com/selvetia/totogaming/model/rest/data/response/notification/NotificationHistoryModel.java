/*
 * Maps a page of notification history: the count of unread items and the list of NotificationModel
 * entries, read from the capitalised keys TotalUnread and Notifications.
 */
package com.selvetia.totogaming.model.rest.data.response.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationHistoryModel {
    @JsonProperty("TotalUnread")
    private int mTotalUnread;
    @JsonProperty("Notifications")
    private List<NotificationModel> mNotifications;

    /**
     * Comes straight from the server and is not recomputed when an entry's read flag is changed
     * locally.
     */
    public int getTotalUnread() { return mTotalUnread; }
    public List<NotificationModel> getNotifications() { return mNotifications; }
}
