package calendar;

import app.core.AppPreferences;

/** How long before a match its calendar reminder goes off, as chosen in the settings. */
public final class ReminderSettings {

    /** In milliseconds. */
    public static long getReminderOffset() {
        return AppPreferences.getCalendarReminder() * 60_000L;
    }
}
