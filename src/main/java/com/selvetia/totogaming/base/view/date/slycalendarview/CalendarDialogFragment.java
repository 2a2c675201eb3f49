/*
 * Adds two more listener kinds to SlyCalendarDialog. On OK or cancel, the base class first reports
 * to its own listeners. Then this class gives the same start, end and start hour and minute to
 * whichever of its two listeners are set. setRangeSelection is the inverse of the base single
 * flag.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import java.util.Calendar;

/**
 * The date picker with the listener kinds of the notification and transfer filters.
 */
public class CalendarDialogFragment extends SlyCalendarDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar startDate, Calendar endDate, int hours, int minutes);

        void onSelectionCancelled();
    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(Calendar startDate, Calendar endDate, int hours, int minutes);

        void onCancelled();
    }

    private OnDateSelectedListener selectionListener;
    private OnRangeSelectedListener rangeListener;

    public CalendarDialogFragment setRangeSelection(boolean rangeSelection) {
        // Range selection true means single false, so getPickedEnd can return a tapped end.
        setSingle(!rangeSelection);
        return this;
    }

    public CalendarDialogFragment setSelectionListener(OnDateSelectedListener listener) {
        selectionListener = listener;
        return this;
    }

    public CalendarDialogFragment setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
        return this;
    }

    @Override
    protected void onDatesPicked() {
        // Calling super first lets the base listeners hear the pick before these.
        super.onDatesPicked();
        // getPickedStart fills in the current time when no day was tapped, so start is never null
        // here and is the same object the base class reported.
        Calendar start = getPickedStart();
        if (selectionListener != null) {
            selectionListener.onDateSelected(start, getPickedEnd(), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        }
        if (rangeListener != null) {
            rangeListener.onRangeSelected(start, getPickedEnd(), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        }
    }

    @Override
    protected void onPickCancelled() {
        // Base listeners hear the cancel first, then the two listeners of this class.
        super.onPickCancelled();
        if (selectionListener != null) {
            selectionListener.onSelectionCancelled();
        }
        if (rangeListener != null) {
            rangeListener.onCancelled();
        }
    }
}
