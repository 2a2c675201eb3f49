package period;

import java.util.Calendar;

/**
 * Converts the 1-based month numbers of period items to {@link Calendar} month constants.
 */
public final class MonthUtils {

    private MonthUtils() {
    }

    public static int toCalendarMonth(int month) {
        return Calendar.JANUARY + Math.max(1, Math.min(12, month)) - 1;
    }
}
