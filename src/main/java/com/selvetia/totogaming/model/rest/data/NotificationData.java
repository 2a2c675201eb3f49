/*
 * Holds a push message's id, client id, navigation type, navigation value and url, all set once by
 * the constructor. The getters return the id, client id, type and value.
 */
package com.selvetia.totogaming.model.rest.data;

/**
 * Data of a received push message; the navigation type and value tell the app which screen to
 * open.
 */
public class NotificationData {

    private final String notificationId;

    private final String clientId;

    /**
     * The type and value are kept as the strings received; nothing here parses or checks them.
     */
    private final String notificationType;

    private final String notificationValue;

    private final String url;

    public NotificationData(String notificationId, String clientId, String notificationType,
                            String notificationValue, String url) {
        this.notificationId = notificationId;
        this.clientId = clientId;
        this.notificationType = notificationType;
        this.notificationValue = notificationValue;
        this.url = url;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getNotificationValue() {
        return notificationValue;
    }
}
