package com.selvetia.totogaming.base.view.date.slycalendarview;

/**
 * The date picker as the results filter uses it; its Callback is SlyCalendarDialog.Callback.
 */
public class DateTimePickerDialog extends SlyCalendarDialog {
}
