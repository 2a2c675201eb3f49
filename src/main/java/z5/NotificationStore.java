package z5;

import com.selvetia.totogaming.model.rest.data.NotificationData;

/**
 * Holds the notification the app was opened from, and a match to open, until the main screen
 * handles them.
 */
public final class NotificationStore {

    private static final NotificationStore INSTANCE = new NotificationStore();

    private volatile NotificationData notificationData;
    private volatile String pendingMatchGid;

    private NotificationStore() {
    }

    public static NotificationStore getInstance() {
        return INSTANCE;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    public String getPendingMatchGid() {
        return pendingMatchGid;
    }

    public void setPendingMatchGid(String pendingMatchGid) {
        this.pendingMatchGid = pendingMatchGid;
    }
}
