package reminders;

import com.selvetia.iqpari.R;

import collection.IndexedMap;

/**
 * Choices for the default calendar reminder: minutes before the match start, each with its
 * label. 0 reminds at the start itself.
 */
public final class ReminderOptions {

    private ReminderOptions() {
    }

    public static IndexedMap<Integer> getReminders() {
        IndexedMap<Integer> reminders = new IndexedMap<>();
        reminders.put(0, R.string.reminder_at_start);
        reminders.put(5, R.string.reminder_5_minutes);
        reminders.put(15, R.string.reminder_15_minutes);
        reminders.put(30, R.string.reminder_30_minutes);
        reminders.put(60, R.string.reminder_1_hour);
        return reminders;
    }
}
