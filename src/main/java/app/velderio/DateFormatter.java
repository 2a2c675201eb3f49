package app.velderio;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates sent to the server are "yyyy-MM-dd" (with "'T'HH:mm:ss" where a time is needed); dates
 * shown to the user are "dd.MM.yyyy", with " HH:mm" appended when withTime is true. Server dates
 * are read in any of the known patterns.
 */
public final class DateFormatter {

    private static final String REQUEST_DATE = "yyyy-MM-dd";
    private static final String REQUEST_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DISPLAY_DATE = "dd.MM.yyyy";
    private static final String DISPLAY_DATE_TIME = "dd.MM.yyyy HH:mm";
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS", REQUEST_DATE_TIME, "yyyy-MM-dd HH:mm:ss", REQUEST_DATE,
            DISPLAY_DATE_TIME, DISPLAY_DATE};

    private static String pattern(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static String display(Date date, boolean withTime) {
        return pattern(withTime ? DISPLAY_DATE_TIME : DISPLAY_DATE, date);
    }

    private static Date read(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        for (String p : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(p, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String redisplay(String value, boolean withTime) {
        Date date = read(value);
        return date != null ? display(date, withTime) : value;
    }

    public static String format(Calendar calendar) {
        return pattern(REQUEST_DATE, calendar.getTime());
    }

    public static String format(Calendar calendar, String pattern) {
        return pattern(pattern, calendar.getTime());
    }

    public static String format(Calendar calendar, boolean withTime) {
        return display(calendar.getTime(), withTime);
    }

    public static String format(String date, boolean withTime) {
        return redisplay(date, withTime);
    }

    public static String formatDate(Calendar calendar) {
        return format(calendar);
    }

    public static String formatDate(Calendar calendar, boolean withTime) {
        return display(calendar.getTime(), withTime);
    }

    /** Server date text to display text; text in no known pattern is returned as it is. */
    public static String formatDate(String date) {
        return redisplay(date, false);
    }

    /** Server date text kept in the server's own form ("1990-05-14"), as UserStateChecks reads it. */
    public static String formatDate(String date, boolean withTime) {
        Date parsed = read(date);
        return parsed != null ? pattern(withTime ? REQUEST_DATE_TIME : REQUEST_DATE, parsed) : date;
    }

    /** Feed start dates count 100-ns ticks since the epoch. */
    public static String formatDate(long ticks) {
        return display(toDate(ticks / 10000L), true);
    }

    public static String formatDateString(String date, boolean withTime) {
        return redisplay(date, withTime);
    }

    public static String formatForDisplay(String date, boolean withTime) {
        return redisplay(date, withTime);
    }

    public static String formatForDisplay(Calendar calendar, boolean withTime) {
        return display(calendar.getTime(), withTime);
    }

    public static String formatForRequest(Calendar calendar) {
        return calendar == null ? null : format(calendar);
    }

    public static String formatRequestDate(Calendar calendar) {
        return format(calendar);
    }

    public static String formatDateTime(Calendar calendar) {
        return pattern(REQUEST_DATE_TIME, calendar.getTime());
    }

    /** Time left until the given date, e.g. "2d 05:07" or "05:07"; "00:00" once it has passed. */
    public static String formatRemaining(String endDate) {
        Date end = read(endDate);
        long left = end == null ? 0 : Math.max(0, end.getTime() - System.currentTimeMillis());
        long days = TimeUnit.MILLISECONDS.toDays(left);
        long hours = TimeUnit.MILLISECONDS.toHours(left) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60;
        String time = String.format(Locale.US, "%02d:%02d", hours, minutes);
        return days > 0 ? days + "d " + time : time;
    }

    /** Server date text as a Calendar; unreadable text gives the current time. */
    public static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        Date parsed = read(date);
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        return calendar;
    }

    public static Calendar parseDate(String date) {
        return parse(date);
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /** Epoch seconds. */
    public static long toTimestamp(Calendar calendar) {
        return calendar.getTimeInMillis() / 1000L;
    }
}
