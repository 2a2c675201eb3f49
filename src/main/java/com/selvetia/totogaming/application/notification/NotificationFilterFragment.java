/*
 * Full-screen filter form for notifications, opened with a type code and start and end times in
 * milliseconds as arguments. Those arguments set its state, the type row and the date row. Clicks
 * on either row open a choice dialog or a calendar dialog that update the state and the shown
 * text. Pressing the filter button passes the type and both dates to the registered listener and
 * then goes back.
 */
package com.selvetia.totogaming.application.notification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.CalendarDialogFragment;

import app.binding.NotificationFilterBindingBase;
import base.BaseFragment;
import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;

import java.util.Calendar;
import java.util.Date;

public final class NotificationFilterFragment extends BaseFragment<NotificationFilterBindingBase>
        implements View.OnClickListener {

    private NotificationFilterListener filterListener;

    /**
     * Type code: 0 means no type filter, and any non-zero choice made in this fragment is stored
     * as 2.
     */
    private int selectedType = 0;
    private Calendar startDate, endDate;

    private String[] statusNames;

    /**
     * These argument keys must match the ones read in initViews, and start and end are epoch
     * milliseconds.
     */
    public static NotificationFilterFragment newInstance(int type, long start, long end) {
        Bundle args = new Bundle(3);
        args.putInt("state", type);
        args.putLong("start_date", start);
        args.putLong("end_date", end);

        NotificationFilterFragment fragment = new NotificationFilterFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = NotificationFilterBindingBase.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        initViews();
    }

    @Override
    public void onDestroyView() {
        // The listener is dropped along with the view, so applyFilter after this point only
        // navigates back.
        filterListener = null;

        super.onDestroyView();
    }

    public void applyFilter() {
        if (filterListener != null) {
            filterListener.onFilterChanged(selectedType, startDate, endDate);
        }

        FragmentActivity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }

    private void initViews() {
        Bundle args = getArguments();

        if (args != null) {
            selectedType = args.getInt("state", 0);

            // Milliseconds are turned back into Calendar objects, and a missing key reads as 0.
            startDate = Calendar.getInstance();
            startDate.setTimeInMillis(args.getLong("start_date"));

            endDate = Calendar.getInstance();
            endDate.setTimeInMillis(args.getLong("end_date"));
        }

        statusNames = getResources().getStringArray(R.array.notification_statuses_list);
        // The status list uses entry 0 for no type and entry 1 for any other type, so a stored
        // type of 2, for example, shows entry 1.
        binding.notificationTypeText.setText(statusNames[selectedType == 0 ? 0 : 1]);

        refreshDates();

        binding.dateLayout.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.notificationTypeText.setOnClickListener(this);
        binding.notificationTypeLayout.setOnClickListener(this);
        binding.filterButton.setOnClickListener(this);
    }

    private void refreshDates() {
        setDateText(startDate, endDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notification_type_text:
            case R.id.notification_type_layout:
                showTypeDialog();
                break;
            case R.id.date_layout:
            case R.id.date_text:
                showCalendar();
                break;
            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onTypeSelected(DialogInterface dialogInterface, int which) {
        binding.notificationTypeText.setText(statusNames[which]);
        // Choosing entry 0 clears the type filter, and choosing any other entry stores type 2; for
        // example, which 1 gives 2.
        selectedType = which == 0 ? 0 : 2;
    }

    private void showTypeDialog() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // The preselected entry uses the same mapping as initViews: 0 for no type, 1
            // otherwise.
            ChoiceDialog.show(activity, R.string.notification_type, selectedType == 0 ? 0 : 1,
                    statusNames, this::onTypeSelected);
        }
    }

    private void showCalendar() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            CalendarDialogFragment dialog = new CalendarDialogFragment();
            dialog.setRangeSelection(false);
            dialog.setSelectionListener(new CalendarDialogFragment.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Calendar startDateC, Calendar endDateC, int startYear,
                                           int startMonth) {
                    startDate = startDateC;
                    endDate = endDateC;

                    // A single selected day is used as both start and end
                    if (endDate == null) {
                        binding.dateText.setText(DateFormatter.formatDate(startDate, false));
                        endDate = startDate;
                    }

                    // When a date was chosen, the label is replaced with the period text, which
                    // shows the same date twice for a single day.
                    if (startDate != null) {
                        setDateText(startDate, endDate);
                    }
                }

                @Override
                public void onSelectionCancelled() {

                }
            });
            // startDate must already be set here, and it is only assigned in initViews when
            // arguments are present or by an earlier calendar selection.
            dialog.setStartDate(startDate.getTime());
            dialog.setEndDate(endDate != null ? endDate.getTime() : null);

            // The current moment is passed as the maximum date, so selection is capped at now.
            Date maxDate = new Date();
            dialog.setMaxDate(maxDate);

            dialog.show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
        }
    }

    private void setDateText(Calendar startDate, Calendar endDate) {
        String startDateString = DateFormatter.formatDate(startDate, false);
        String endDateString = DateFormatter.formatDate(endDate, false);

        // Both dates are inserted into the period format string from resources, start first and
        // then end.
        binding.dateText.setText(String.format(getResources().getString(R.string.calendar_dates_period),
                startDateString, endDateString));
    }

    public void setFilterListener(NotificationFilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
