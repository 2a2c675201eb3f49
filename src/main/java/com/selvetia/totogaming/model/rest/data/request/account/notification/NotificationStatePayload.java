/*
 * Immutable request body that carries a client id, a numeric state and a notification id. The
 * constructor fixes every value, and each one is sent under the JSON key shown.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NotificationStatePayload {

    @JsonProperty("ClientId")
    private final String clientId;

    @JsonProperty("State")
    private final int state;

    @JsonProperty("NotificationId")
    private final String notificationId;

    public NotificationStatePayload(String clientId, int state, String notificationId) {
        this.clientId = clientId;
        this.state = state;
        this.notificationId = notificationId;
    }
}
