/*
 * Builds and shows AlertDialog and DatePickerDialog variants and returns each shown dialog to the
 * caller. The single-choice methods showChoiceDialog, showSingleChoice and showSingleChoiceDialog
 * all route to one show overload. Both date pickers share create(), which turns the picked year,
 * month and day into a Calendar at the start of that day before calling the listener. They differ
 * only in the limit they set: one forbids past days, the other forbids dates later than a minimum
 * age allows.
 */
package app.velderio;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.selvetia.iqpari.R;

import java.util.Calendar;

/**
 * Alert, single-choice and date-picker dialogs. A single-choice dialog closes once the listener
 * has taken the picked index.
 */
public final class ChoiceDialog {

    /**
     * Receives the picked day with its time fields set to zero.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar date);
    }

    /**
     * On a pick the listener runs first and the dialog is dismissed afterwards, so the listener
     * still sees an open dialog; a checkedIndex of -1 shows no item checked.
     */
    public static AlertDialog show(Context context, int titleRes, int checkedIndex, CharSequence[] items,
                                   DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setSingleChoiceItems(items, checkedIndex, (dialog, which) -> {
                    listener.onClick(dialog, which);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Same as show with these arguments, as are the next two methods.
     */
    public static AlertDialog showChoiceDialog(Context context, int titleRes, int checkedIndex, CharSequence[] items,
                                               DialogInterface.OnClickListener listener) {
        return show(context, titleRes, checkedIndex, items, listener);
    }

    public static AlertDialog showSingleChoice(Context context, int titleRes, int checkedIndex, CharSequence[] items,
                                               DialogInterface.OnClickListener listener) {
        return show(context, titleRes, checkedIndex, items, listener);
    }

    public static AlertDialog showSingleChoiceDialog(Context context, int titleRes, int checkedIndex,
                                                     CharSequence[] items, DialogInterface.OnClickListener listener) {
        return show(context, titleRes, checkedIndex, items, listener);
    }

    /** Message with an OK button that runs the listener; an empty title shows none. */
    public static AlertDialog show(Context context, String title, String message,
                                   DialogInterface.OnClickListener listener) {
        // Cancel has no listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null);
        // A null title counts as empty too.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /** Message with a single OK button; the dialog cannot be cancelled without it. */
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener listener) {
        // setCancelable(false) ignores the back button and taps outside the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /** Asks before closing the activity. */
    public static AlertDialog showExitDialog(Activity activity) {
        // The title is the app's label, read from its application info.
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    public static AlertDialog showLogoutDialog(Context context, Consumer<DialogInterface> onConfirmed) {
        // The dialog is passed to onConfirmed, and an AlertDialog button click also closes it.
        return new AlertDialog.Builder(context)
                .setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setMessage(R.string.text_logout_confirmation)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onConfirmed.accept(dialog))
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /** Date from today on, e.g. for a call-back day. */
    public static DatePickerDialog showDatePicker(Context context, int themeRes, Calendar selected,
                                                  OnDateSelectedListener listener) {
        DatePickerDialog dialog = create(context, themeRes, selected, listener);
        // The minimum is one second before now, so today is the earliest day that can be picked.
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
        dialog.show();
        return dialog;
    }

    /** Birth date: the latest day allowed is minAge years before today. */
    public static DatePickerDialog showDatePicker(Context context, int themeRes, int minAge, Calendar selected,
                                                  OnDateSelectedListener listener) {
        // Example: minAge 18 makes the latest date this day and month, eighteen years back.
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -minAge);
        // With no selection the picker opens at that latest date, which is within the allowed
        // range.
        DatePickerDialog dialog = create(context, themeRes, selected != null ? selected : latest, listener);
        // The maximum keeps the current time of day, which does not change which days are allowed.
        dialog.getDatePicker().setMaxDate(latest.getTimeInMillis());
        dialog.show();
        return dialog;
    }

    /**
     * Same as the birth-date showDatePicker.
     */
    public static DatePickerDialog showDatePickerDialog(Context context, int themeRes, int minAge, Calendar selected,
                                                        OnDateSelectedListener listener) {
        return showDatePicker(context, themeRes, minAge, selected, listener);
    }

    private static DatePickerDialog create(Context context, int themeRes, Calendar selected,
                                           OnDateSelectedListener listener) {
        // With no selection the picker opens at today.
        Calendar initial = selected != null ? selected : Calendar.getInstance();
        return new DatePickerDialog(context, themeRes, (view, year, month, day) -> {
            Calendar date = Calendar.getInstance();
            // Hour, minute, second and millisecond are cleared so the Calendar is the start of the
            // picked day; month stays zero-based, as the picker delivers it.
            date.set(year, month, day, 0, 0, 0);
            date.set(Calendar.MILLISECOND, 0);
            listener.onDateSelected(date);
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
    }
}
