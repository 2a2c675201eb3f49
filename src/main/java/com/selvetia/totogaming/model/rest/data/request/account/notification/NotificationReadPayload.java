package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Marks either all notifications (IsAll = true) or the one with the given id as read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationReadPayload {

    @JsonProperty("IsAll")
    private Boolean all;

    @JsonProperty("NotificationId")
    private Integer notificationId;

    public NotificationReadPayload(Boolean all) {
        this.all = all;
    }

    public NotificationReadPayload(Integer notificationId) {
        this.notificationId = notificationId;
    }
}
