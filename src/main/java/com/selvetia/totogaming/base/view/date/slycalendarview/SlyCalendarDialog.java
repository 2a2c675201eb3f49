/*
 * Keeps the builder settings in fields and reads them when onCreateDialog wraps a platform
 * CalendarView in an AlertDialog. Each day tapped updates start and end through onDayPicked. OK
 * leads to onDatesPicked. Cancel, and a dismissal by back or outside touch, lead to
 * onPickCancelled. Both notify whichever of the three listener kinds are set. Min, max and start
 * have to be set before the dialog is built to take effect.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker dialog for a single day or a range. In range mode the first tapped day is the start
 * and the next later day the end; a day before the start begins a new range. OK hands over the
 * start, the end (null when no end was tapped) and the start's hour and minute; Cancel or
 * dismissing reports a cancel.
 */
public class SlyCalendarDialog extends AppCompatDialogFragment {

    public interface Callback {
        void onDateSelected(Calendar startDate, Calendar endDate, int hours, int minutes);

        void onCancelled();
    }

    public interface DateRangeListener {
        void onDateRangeSelected(Calendar firstDate, Calendar secondDate, int hours, int minutes);

        void onCancel();
    }

    public interface OnDateRangeSelectedListener {
        void onRangeSelected(Calendar startDate, Calendar endDate, int hours, int minutes);

        void onCancel();
    }

    /**
     * Defaults to false, so the dialog works as a range picker until a single-day setter says
     * otherwise.
     */
    private boolean single;
    private Date minDate;
    private Date maxDate;
    private Calendar start;
    private Calendar end;
    private Callback callback;
    private DateRangeListener dateRangeListener;
    private OnDateRangeSelectedListener rangeSelectedListener;

    public SlyCalendarDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    /**
     * Same as setSingle.
     */
    public SlyCalendarDialog setSingleDateMode(boolean single) {
        return setSingle(single);
    }

    /** Several days (a range) or one. */
    public SlyCalendarDialog setMultiSelect(boolean multiSelect) {
        // The inverse of setSingle: true picks a range.
        return setSingle(!multiSelect);
    }

    public SlyCalendarDialog setStartDate(@Nullable Date startDate) {
        start = toCalendar(startDate);
        return this;
    }

    public SlyCalendarDialog setEndDate(@Nullable Date endDate) {
        end = toCalendar(endDate);
        return this;
    }

    public SlyCalendarDialog setMinDate(@Nullable Date minDate) {
        this.minDate = minDate;
        return this;
    }

    public SlyCalendarDialog setMaxDate(@Nullable Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    /** The day shown first when no start is given. */
    public SlyCalendarDialog setCurrentDate(@Nullable Date currentDate) {
        // Applies only while no start is set, so setStartDate called before this one takes
        // precedence.
        if (start == null) {
            start = toCalendar(currentDate);
        }
        return this;
    }

    public SlyCalendarDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public SlyCalendarDialog setListener(DateRangeListener listener) {
        this.dateRangeListener = listener;
        return this;
    }

    public SlyCalendarDialog setOnDateSelectedListener(OnDateRangeSelectedListener listener) {
        this.rangeSelectedListener = listener;
        return this;
    }

    @Nullable
    private static Calendar toCalendar(@Nullable Date date) {
        if (date == null) {
            return null;
        }
        // A Calendar in the default time zone and locale, set to the given instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CalendarView calendarView = new CalendarView(requireContext());
        // Limits are read only here, so setting them after the dialog is built leaves it
        // unchanged.
        if (minDate != null) {
            calendarView.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            calendarView.setMaxDate(maxDate.getTime());
        }
        if (start != null) {
            // Opens the view on the start day; without a start the CalendarView shows its own
            // default date.
            calendarView.setDate(start.getTimeInMillis());
        }
        // CalendarView passes a 0-based month, the same as Calendar.set expects.
        calendarView.setOnDateChangeListener(this::onDayPicked);
        return new AlertDialog.Builder(requireContext())
                .setView(calendarView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDatesPicked())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onPickCancelled())
                .create();
    }

    private void onDayPicked(CalendarView view, int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        // set(year, month, day) keeps the current hour, minute and second, so a day tapped at
        // 14:30 later reports hours 14 and minutes 30.
        day.set(year, month, dayOfMonth);
        // With start on the 10th: tapping the 15th makes it the end; tapping the 12th next
        // restarts with start 12 and no end, because an end exists; tapping the 8th at any point
        // restarts, because it is before the start.
        if (single || start == null || end != null || day.before(start)) {
            start = day;
            end = null;
        } else {
            end = day;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back or an outside touch cancels the dialog and reports a cancel; the Cancel button
        // reports through its own click handler instead.
        super.onCancel(dialog);
        onPickCancelled();
    }

    /** The picked start; today when none was picked. */
    protected Calendar getPickedStart() {
        if (start == null) {
            // The fallback is stored, so later calls return the same Calendar.
            start = Calendar.getInstance();
        }
        return start;
    }

    /** The picked end; null for a single day or when no end was tapped. */
    @Nullable
    protected Calendar getPickedEnd() {
        // In single mode any end, including one given through setEndDate, is hidden.
        return single ? null : end;
    }

    protected void onDatesPicked() {
        Calendar first = getPickedStart();
        Calendar second = getPickedEnd();
        // Hour and minute come only from the start, either the time of the tap or the time of a
        // given start date.
        int hours = first.get(Calendar.HOUR_OF_DAY);
        int minutes = first.get(Calendar.MINUTE);
        // Every listener receives the same Calendar objects, so a change one listener makes is
        // seen by those called after it.
        if (callback != null) {
            callback.onDateSelected(first, second, hours, minutes);
        }
        if (dateRangeListener != null) {
            dateRangeListener.onDateRangeSelected(first, second, hours, minutes);
        }
        if (rangeSelectedListener != null) {
            rangeSelectedListener.onRangeSelected(first, second, hours, minutes);
        }
    }

    protected void onPickCancelled() {
        if (callback != null) {
            callback.onCancelled();
        }
        if (dateRangeListener != null) {
            dateRangeListener.onCancel();
        }
        if (rangeSelectedListener != null) {
            rangeSelectedListener.onCancel();
        }
    }
}
