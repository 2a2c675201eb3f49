package app.velderio;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Prematch filter ids to tree request ids, and the date window of the esport lists. Feed dates
 * count 100-ns ticks since the epoch, so the window is given in ticks too.
 */
public final class SportIdMapper {

    private static final long TICKS_PER_MILLI = 10000L;

    /** The tree request carries the chosen filter id; 0 asks for all sports. */
    public static List<Long> getSportIds(int filterId) {
        return Collections.singletonList((long) Math.max(filterId, 0));
    }

    /** Now. */
    public static long getDateRangeStart() {
        return System.currentTimeMillis() * TICKS_PER_MILLI;
    }

    /** End of today. */
    public static long getDateRangeEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis() * TICKS_PER_MILLI;
    }

    /** start plus the given days; 0 when no days are chosen. */
    public static long getFilterEndDate(int days, long start) {
        return days > 0 ? start + TimeUnit.DAYS.toMillis(days) * TICKS_PER_MILLI : 0;
    }
}
