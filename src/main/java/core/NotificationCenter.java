package core;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the number of unread notifications, posted after each notification history load.
 */
public final class NotificationCenter {

    private static final NotificationCenter INSTANCE = new NotificationCenter();

    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    private NotificationCenter() {
    }

    public static NotificationCenter getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }
}
