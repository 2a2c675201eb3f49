/*
 * Lets the user choose the period for the casino transfer history, either as a preset from a
 * resource array or as dates from a calendar dialog, and hands the result back as a new
 * GetDepositTransactionRequest. The history fragment calls setViewModel before showing it, which
 * supplies both the listener and the current request; arguments, when present, can replace that
 * request in onViewCreated. setupViews then picks the preset index matching the request and fills
 * startCalendar, endCalendar, startDate and endDate, which the dialogs and applyFilter later read.
 * Applying calls the listener and then leaves the screen with a back press.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import app.binding.AbstractDepositFilterBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.CalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

import app.core.AppPreferences;

import filter.TransferFilterListener;

import java.util.Calendar;
import java.util.Date;

import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;

/**
 * Filter fragment specifically for "Transfer to Casino" screen.
 * This fragment handles the filter UI and logic for casino transfer transaction history.
 */
public final class TransferToCasinoFilterFragment extends BaseFragment<AbstractDepositFilterBinding> implements View.OnClickListener {

    /**
     * Set only through setViewModel; while it is null, the filter button does nothing.
     */
    private TransferFilterListener listener;
    
    // Request the filter starts from
    private GetDepositTransactionRequest request;

    /**
     * Parallel arrays loaded from resources: the labels are shown in the dialog, and the values,
     * at the same indices, are treated as a number of days by selectTimePeriod and sent in the
     * request.
     */
    private String[] timePeriodLabels;
    private int[] timePeriodValues;

    /**
     * Stays 0, the first preset, when the request is null or matches no value.
     */
    private int selectedPeriodIndex;
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Produced by DateFormatter.format; these strings, not the calendars, go into the applied
     * request.
     */
    private String startDate;
    private String endDate;

    public static TransferToCasinoFilterFragment newInstance() {
        return new TransferToCasinoFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AbstractDepositFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Extract request from arguments if available
        if (getArguments() != null) {
            // Replaces any request already set through setViewModel, with null if the key is
            // absent; clearing the bundle means a later onViewCreated finds no value under the
            // key.
            request = getArguments().getParcelable("deposit_transaction_request_data");
            getArguments().clear();
        }
        
        // With no request, the period stays at its index and the dates are computed from it.
        setupViews();
    }
    
    // Drop the listener and the request
    @Override
    public void onDestroyView() {
        listener = null;
        request = null;
        super.onDestroyView();
    }

    /**
     * Must run before the view is created so that setupViews sees the request; a null viewModel
     * leaves both fields untouched.
     */
    public void setViewModel(TransferToCasinoHistoryViewModel viewModel) {
        if (viewModel != null) {
            this.listener = viewModel;
            this.request = viewModel.getRequest();
        }
    }

    private void setupViews() {
        timePeriodLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        timePeriodValues = getResources().getIntArray(R.array.transaction_time_period_values);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Must run before the label is set, because the label is read at selectedPeriodIndex.
        preselectTimePeriod();
        binding.timePeriodEditText.setText(timePeriodLabels[selectedPeriodIndex]);

        binding.depositTimePeriodLayout.setOnClickListener(this);
        binding.timePeriodEditText.setOnClickListener(this);
        binding.depositFromToInputLayout.setOnClickListener(this);
        binding.fromToEditText.setOnClickListener(this);
        binding.filterButton.setOnClickListener(this);

        // Dates come from the received request when there is one, otherwise from the period
        selectTimePeriod(selectedPeriodIndex, request == null);
    }

    /**
     * Checks every value and keeps the last match, so with duplicate values the later index wins.
     */
    private void preselectTimePeriod() {
        for (int i = 0; i < timePeriodValues.length; i++) {
            if (request != null && request.getTimePeriod() == timePeriodValues[i]) {
                selectedPeriodIndex = i;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_period_edit_text:
            case R.id.deposit_time_period_layout:
                showTimePeriodDialog();
                break;
            case R.id.from_to_edit_text:
            case R.id.deposit_from_to_input_layout:
                showDatePicker();
                break;
            case R.id.filterButton:
                applyFilter();
                break;
            default:
                break;
        }
    }

    private void showTimePeriodDialog() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.show(activity, R.string.period_of_time, selectedPeriodIndex, timePeriodLabels,
                    this::onTimePeriodSelected);
        }
    }

    private void onTimePeriodSelected(DialogInterface dialogInterface, int index) {
        binding.timePeriodEditText.setText(timePeriodLabels[index]);
        // Passing true makes the dates follow the new preset instead of the received request.
        selectTimePeriod(index, true);
        selectedPeriodIndex = index;
    }

    /**
     * Values of 30 or more move back whole months by integer division, e.g. 90 gives 3 months and
     * 45 gives 1. Smaller values are subtracted from the day of month, which the lenient Calendar
     * normalizes: 16 on the 10th gives day -6, which lands in the previous month. The end is
     * always the current moment.
     */
    private void selectTimePeriod(int periodIndex, boolean isSelected) {
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        int monthsPeriod = timePeriodValues[periodIndex] / 30;
        if (monthsPeriod > 0) {
            startCalendar.add(Calendar.MONTH, -monthsPeriod);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - timePeriodValues[periodIndex]);
        }

        // Both calendars are computed even when isSelected is false, but that branch then
        // overwrites them from the request.
        updateDateTexts(startCalendar, endCalendar, isSelected);
    }

    /**
     * Relies on startCalendar and endCalendar already being set, which setupViews ensures by
     * always calling selectTimePeriod.
     */
    private void showDatePicker() {
        new CalendarDialogFragment()
                .setRangeSelection(false)
                .setOnRangeSelectedListener(new CalendarDialogFragment.OnRangeSelectedListener() {
                    @Override
                    public void onRangeSelected(Calendar dateStart, Calendar dateEnd, int startMonth, int endMonth) {
                        startCalendar = dateStart;

                        // With no end date, endCalendar becomes the day after the start date.
                        if (dateEnd == null) {
                            // Cloned so that adding a day does not also move startCalendar, which
                            // is the dialog's own instance.
                            endCalendar = (Calendar) startCalendar.clone();
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        } else {
                            endCalendar = dateEnd;
                        }

                        updateDateTexts(startCalendar, endCalendar, true);
                    }

                    @Override
                    public void onCancelled() {
                    }
                })
                .setStartDate(startCalendar.getTime())
                .setEndDate(endCalendar.getTime())
                .setCurrentDate(new Date())
                .show(getParentFragmentManager(), "TAG_CALENDAR");
    }

    /**
     * With isUpdate the calendars are formatted into the stored strings. Without it the request's
     * strings are kept and parsed back into calendars, so that branch needs a non-null request,
     * which setupViews guarantees by passing request == null as the flag.
     */
    private void updateDateTexts(Calendar startDate, Calendar endDate, boolean isUpdate) {
        String startDateText;
        String endDateText;

        if (isUpdate) {
            this.startDate = DateFormatter.format(startDate);
            this.endDate = DateFormatter.format(endDate);
            startDateText = DateFormatter.formatForDisplay(this.startDate, false);
            endDateText = DateFormatter.formatForDisplay(this.endDate, false);
        } else {
            // Format the dates from request for display
            startDateText = DateFormatter.formatForDisplay(request.getStartDate(), false);
            endDateText = DateFormatter.formatForDisplay(request.getEndDate(), false);
            this.startDate = request.getStartDate();
            this.endDate = request.getEndDate();
            this.startCalendar = DateFormatter.parse(this.startDate);
            this.endCalendar = DateFormatter.parse(this.endDate);
        }

        binding.fromToEditText.setText(String.format(getResources().getString(R.string.calendar_dates_period), startDateText, endDateText));
    }

    private void applyFilter() {
        // The preset value is sent even when the dates were picked in the calendar dialog.
        final int timePeriod = timePeriodValues[selectedPeriodIndex];

        if (listener != null) {
            // Create the new request with updated filter values
            final GetDepositTransactionRequest newRequest = new GetDepositTransactionRequest(
                    new GetAllUserTransactionRequest(timePeriod, startDate, endDate, 0),
                    0, 0, AppPreferences.getLanguageId()
            );
            // The listener starts a reload with this request before the back press closes the
            // filter screen.
            listener.onFilterApplied(newRequest);
            
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Leaves without applying, so the listener is not called and the previous request stays in
     * effect.
     */
    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }
}
