/*
 * Adds or removes a device calendar event for a match when the user toggles its reminder, asking
 * for calendar permissions first when needed. Without permission, the match details are parked in
 * static fields. onPermissionResult replays the add or remove once both permissions are granted
 * under request code 2. Events are looked up and deleted by a DESCRIPTION equal to the match id as
 * text. The pending fields are process-wide, so a second toggle before the permission answer
 * overwrites the first match's details.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.velderio.DateFormatter;
import app.velderio.ErrorResult;

import tracking.AppDataReset;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import calendar.CalendarEvents;
import calendar.ReminderSettings;

public final class CalendarReminder {

    private static int pendingMatchId;
    private static long pendingStartTime;
    private static String pendingTitle;
    private static String pendingHomeName;
    private static String pendingAwayName;

    /**
     * The view's selected state flips before any calendar work and is not reverted by a permission
     * denial. With permission, an existing event for the match is deleted. A new event is added
     * only when nothing was deleted or the fragment has no activity.
     */
    public static void onReminderToggled(final View v,
                                         final Fragment fragment,
                                         final Match match) {
        final String title = fragment.getString(R.string.app_name);
        final String homeName = match.getHomeCompetitorName();
        final String awayName = match.getAwayCompetitorName();
        final long startTime = match.getStartDate() / 10000L;

        v.setSelected(!v.isSelected());

        if (hasCalendarPermission(fragment.getContext())) {
            final Activity activity = fragment.getActivity();
            if (activity == null || !removeEvent(activity, match.getId())) {
                addEvent(fragment.getContext(), title, homeName, awayName, startTime, match.getId());
            }
        } else {
            pendingTitle = title;
            pendingHomeName = homeName;
            pendingAwayName = awayName;
            pendingStartTime = startTime;
            pendingMatchId = match.getId();
            fragment.requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, 2);
        }
    }

    /**
     * Skips the insert, and keeps the pending fields, when the start time minus the
     * ReminderSettings offset already lies before now. For example, a match starting in 20 minutes
     * with a 30 minute offset gets no event.
     */
    private static void addEvent(final Context context, final String title, String homeName,
                                 String awayName, final long startTime, final int matchId) {
        final String description = title + "\n" + homeName + " - " + awayName;
        final long utcStartTime = DateFormatter.toDate(startTime).getTime();

        final long diff = utcStartTime - ReminderSettings.getReminderOffset();
        if (diff < System.currentTimeMillis()) {
            return;
        }

        final long startTimeInMilliSecond = startTime + 3 * 60 * 60 * 1000;

        CalendarEvents.insert(context, utcStartTime, startTimeInMilliSecond,
                description, matchId);
        clearPending();
    }

    private static void clearPending() {
        pendingTitle = null;
        pendingHomeName = null;
        pendingAwayName = null;
        pendingStartTime = 0;
        pendingMatchId = 0;
    }

    /**
     * Returns false without permission. Otherwise it returns true only if at least one event whose
     * description equals the match id was deleted.
     */
    public static boolean removeEvent(final Context context, final int matchId) {
        if (!hasCalendarPermission(context)) {
            return false;
        }

        final ContentResolver cr = context.getContentResolver();

        String selection = CalendarContract.Events.DESCRIPTION + "=?";
        String[] selectionArgs = {String.valueOf(matchId)};
        final int deleted = cr.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);

        return deleted > 0;
    }

    private static boolean hasCalendarPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasEvent(final Context cxt,
                                   final int matchId) {

        if (!hasCalendarPermission(cxt)) {
            return false;
        }

        final ContentResolver cr = cxt.getContentResolver();
        // An empty projection is enough because only the row count is used. The cursor is closed
        // before returning, and a null cursor counts as no event.
        final String[] projection = new String[0];

        final String selection = CalendarContract.Events.DESCRIPTION + "=?";
        final String[] selectionArgs = {String.valueOf(matchId)};

        final Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI,
                projection, selection, selectionArgs, null);
        if (cursor != null) {
            int size = cursor.getCount();
            boolean areMatchesInCalendar = size > 0;
            cursor.close();
            return areMatchesInCalendar;
        }

        return false;
    }

    public static void onPermissionResult(final Fragment fragment, final int requestCode,
                                          final int[] grantResults) {
        // Both grant entries must be granted, in the WRITE then READ order requested in
        // onReminderToggled. A shorter array or a denial leaves the pending details unused.
        if (requestCode == 2 &&
                grantResults.length > 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            final Activity activity = fragment.getActivity();
            if (activity != null) {
                if (!removeEvent(activity, pendingMatchId)) {
                    addEvent(fragment.getContext(), pendingTitle, pendingHomeName, pendingAwayName,
                            pendingStartTime, pendingMatchId);
                    showSuccessMessage(activity, R.string.calendar_success_message);

                    // Runs only after the add path, not after a removal.
                    AppDataReset.reset();
                } else {
                    showSuccessMessage(activity, R.string.text_is_match_added_into_calendar);
                }
            }
        }
    }

    /**
     * The result goes to MessageDisplay.show2, which picks how to display it from the result's
     * status.
     */
    private static void showSuccessMessage(final Activity activity, final int messageId) {
        MessageDisplay.show2(activity, ErrorResult.newBuilder()
                .setCode(4)
                .setLevel(messageId)
                .setTitleId(R.string.title_settings_default_reminder)
                .build());
    }

}
