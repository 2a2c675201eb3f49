/*
 * Filter screen for the transaction history, where the user picks a time period, a date range and
 * a payment method. Applying the filter hands a new GetDepositTransactionRequest to the registered
 * FilterListener and closes the screen. The starting state comes from the request the list screen
 * puts in SessionStore, and that stored request is cleared when this fragment is destroyed. Period
 * names and values come from two parallel resource arrays indexed by timePeriodIndex. Payment
 * methods arrive asynchronously from WithdrawalMethodsRepository and fill the parallel
 * paymentItems and paymentNames arrays. Period picks and calendar picks both go through
 * updateDateRange, which keeps the formatted start and end strings and the shown field text in
 * step.
 */
package account.transactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import app.velderio.ChoiceDialog;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.app.binding.TransactionFilterBinding;
import base.BaseFragment;
import com.selvetia.totogaming.base.view.date.slycalendarview.SlyCalendarDialog;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import filters.FilterListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.core.AppPreferences;
import com.selvetia.totogaming.app.core.WithdrawalMethodsRepository;

import session.SessionStore;

public final class TransactionFilterFragment extends BaseFragment implements View.OnClickListener {

    public static TransactionFilterFragment newInstance() {
        return new TransactionFilterFragment();
    }

    /**
     * Formatted start and end of the chosen range. These strings, not the calendars, go into the
     * request that applyFilter builds.
     */
    private String startDate;
    private String endDate;
    private FilterListener listener;

    private TransactionFilterBinding filterBinding;
    /**
     * Parallel to timePeriodValues: the name at an index is shown in the dialog, and the value at
     * the same index is the period sent in the request.
     */
    private String[] timePeriodNames;
    private int[] timePeriodValues;
    /**
     * Stays 0, the first period, when there is no stored request or its period matches none of the
     * values.
     */
    private int timePeriodIndex;

    /**
     * Parallel to paymentNames; both stay null until the repository delivers a non-empty list.
     */
    private WithdrawalItem[] paymentItems;
    private String[] paymentNames;
    private int paymentMethodIndex;

    /**
     * Current range, also used to preset the calendar dialog. applyTimePeriod sets both calendars
     * during view setup, before any click can open that dialog.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Request stored by the list screen, or null when none was set, in which case the default
     * indices and a computed range are used.
     */
    private GetDepositTransactionRequest request;

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        filterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawal_filter, container, false);
        return filterBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the request handed over by the list screen, so a later filter screen does not
        // start from old state.
        SessionStore.getInstance().setDepositTransactionRequest(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // Must be read first, because the index lookups and the initial date range below depend on
        // it.
        request = SessionStore.getInstance().getDepositTransactionRequest();

        timePeriodNames = getResources().getStringArray(R.array.transaction_period_of_time);
        timePeriodValues = getResources().getIntArray(R.array.transaction_time_period_values);
        // Observing with the view lifecycle stops delivery when the view is destroyed. The first
        // list may arrive after the period setup that follows.
        WithdrawalMethodsRepository.getInstance().getWithdrawalMethods().observe(getViewLifecycleOwner(), this::onWithdrawalsLoaded);

        selectTimePeriodIndex();
        filterBinding.timePeriodEditText.setText(timePeriodNames[timePeriodIndex]);

        filterBinding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        filterBinding.fromToInputLayout.setOnClickListener(this);
        filterBinding.timePeriodEditText.setOnClickListener(this);
        filterBinding.timePeriodLayout.setOnClickListener(this);
        filterBinding.paymentMethodEditText.setOnClickListener(this);
        filterBinding.paymentMethodLayout.setOnClickListener(this);
        filterBinding.fromToEditText.setOnClickListener(this);
        filterBinding.filterButton.setOnClickListener(this);

        // The dates shown come from the stored request when there is one, otherwise from the
        // period just computed.
        applyTimePeriod(timePeriodIndex, request == null);
    }

    private void onWithdrawalsLoaded(List<WithdrawalItem> items) {
        if (!CollectionUtils.isEmpty(items)) {
            // Extra first entry meaning any payment method; the all resource integer is used for
            // both its fund id and its payment system id.
            WithdrawalItem allItem = new WithdrawalItem();
            allItem.setNameKey(getResources().getString(R.string.transaction_type_all));
            allItem.setFoundId(getResources().getInteger(R.integer.all));
            allItem.setPaymentSystemId(getResources().getInteger(R.integer.all));

            String allText = getResources().getString(R.string.transaction_type_all);
            // Compares only the first entry's name, so a repeated delivery of the same list does
            // not get a second all entry.
            if (!items.get(0).getNameKey().equals(allText)) {
                items.add(0, allItem);
            }
            paymentItems = new WithdrawalItem[items.size()];
            paymentNames = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                paymentItems[i] = items.get(i);
                paymentNames[i] = paymentItems[i].getNameKey();
            }
        }

        // Also runs for an empty delivery when an earlier list already filled the arrays, so the
        // stored selection is applied again.
        if (paymentItems != null) {
            selectPaymentMethodIndex();
            filterBinding.paymentMethodEditText.setText(paymentItems[paymentMethodIndex].getNameKey());
        }
    }

    @Override
    public void onClick(View view) {
        // Each field and its surrounding layout share one case, so tapping either one opens the
        // same picker.
        switch (view.getId()) {
            case R.id.withdraw_from_to_edit_text:
            case R.id.withdrawal_from_to_input_layout:
                showDatePicker();
                break;
            case R.id.withdraw_time_period_edit_text:
            case R.id.withdrawal_time_period_layout:
                showTimePeriodDialog();
                break;
            case R.id.withdraw_payment_method_edit_text:
            case R.id.withdrawal_payment_method_layout:
                showPaymentMethodDialog();
                break;
            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    private void onBackClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void showDatePicker() {
        // getFragmentManager returns null when the fragment is not attached; in that case no
        // dialog is shown.
        if (getFragmentManager() != null) {
            new SlyCalendarDialog()
                    .setMultiSelect(false)
                    .setOnDateSelectedListener(new SlyCalendarDialog.OnDateRangeSelectedListener() {
                        @Override
                        public void onRangeSelected(Calendar startDate, Calendar endDate, int yearCount, int monthCount) {
                            startCalendar = startDate;
                            if (endDate == null) {
                                // With a single day picked, the end is the day after the start;
                                // Calendar.add rolls past the month's last day into the next month.
                                endCalendar = (Calendar) startCalendar.clone();
                                endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                            } else {
                                endCalendar = endDate;
                            }

                            // Passing true makes updateDateRange format these calendars instead of
                            // reloading the stored request's dates.
                            updateDateRange(startCalendar, endCalendar, true);
                        }

                        @Override
                        public void onCancel() {}
                    })
                    .setStartDate(startCalendar.getTime())
                    .setEndDate(endCalendar.getTime())
                    .setMaxDate(new Date())
                    .show(getFragmentManager(), "TAG_CALENDAR");
        }
    }

    /**
     * Scans every entry and keeps the last one whose payment system id equals the stored request's
     * method. With no request or no match, the previous index stays.
     */
    private void selectPaymentMethodIndex() {
        for (int i = 0; i < paymentItems.length; i++) {
            if (request != null && request.getPaymentMethod() == paymentSystemIdOf(paymentItems[i])) {
                paymentMethodIndex = i;
            }
        }
    }

    private int paymentSystemIdOf(PaymentItem item) {
        return item.getPaymentSystemId();
    }

    private void showTimePeriodDialog() {
        FragmentActivity ui = getActivity();
        if (ui != null) {
            ChoiceDialog.show(ui, R.string.period_of_time, timePeriodIndex, timePeriodNames, this::onTimePeriodSelected);
        }
    }

    /**
     * The period's range replaces any custom calendar range, because applyTimePeriod recomputes
     * both ends from the current time.
     */
    private void onTimePeriodSelected(DialogInterface dialog, int selectedIndex) {
        filterBinding.timePeriodEditText.setText(timePeriodNames[selectedIndex]);
        applyTimePeriod(selectedIndex, true);
        timePeriodIndex = selectedIndex;
    }

    /**
     * As in the payment lookup, the last matching value wins, and index 0 stays when nothing
     * matches.
     */
    private void selectTimePeriodIndex() {
        for (int i = 0; i < timePeriodValues.length; i++) {
            if (request != null && request.getTimePeriod() == timePeriodValues[i]) {
                timePeriodIndex = i;
            }
        }
    }

    /**
     * Computes a range ending now. Values of 30 or more are taken as whole months and smaller ones
     * as days; the caller's flag decides whether this range or the stored request's dates are
     * shown.
     */
    private void applyTimePeriod(int timePeriodIndex, boolean isDialog) {
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        // Integer division drops the remainder. For example, 90 gives 3 months back, and 45 gives
        // only 1 month back. A value of 7 gives monthInt 0, so on the 3rd of a month the day is
        // set to -4, which the default lenient Calendar resolves to seven days earlier, in the
        // previous month.
        int monthInt = timePeriodValues[timePeriodIndex] / 30;
        if (monthInt > 0) {
            startCalendar.add(Calendar.MONTH, -monthInt);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, (startCalendar.get(Calendar.DAY_OF_MONTH) - timePeriodValues[timePeriodIndex]));
        }

        updateDateRange(startCalendar, endCalendar, isDialog);
    }

    private void showPaymentMethodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.show(activity, R.string.title_payment_method, paymentMethodIndex, paymentNames, this::onPaymentMethodSelected);
        }
    }

    /**
     * Only the index changes here; applyFilter reads it later, and nothing is sent until the
     * filter button is pressed.
     */
    private void onPaymentMethodSelected(DialogInterface dialog, int selection) {
        filterBinding.paymentMethodEditText.setText(paymentItems[selection].getNameKey());
        paymentMethodIndex = selection;
    }

    /**
     * With isDialog true, the calendars are formatted into the stored strings. Otherwise the
     * strings come from the stored request and are parsed back into calendars, which needs request
     * to be non-null. Either way, the field then shows both dates reformatted for display.
     */
    private void updateDateRange(Calendar startDate, Calendar endDate, boolean isDialog) {
        if (isDialog) {
            this.startDate = DateFormatter.formatDate(startDate);
            this.endDate = DateFormatter.formatDate(endDate);
        } else {
            this.startDate = request.getStartDate();
            this.endDate = request.getEndDate();
            startCalendar = DateFormatter.parseDate(this.startDate);
            endCalendar = DateFormatter.parseDate(this.endDate);
        }

        String formattedStartDate = DateFormatter.formatDateString(this.startDate, false);
        String formattedEndDate = DateFormatter.formatDateString(this.endDate, false);

        filterBinding.fromToEditText.setText(String.format(getResources().getString(R.string.calendar_dates_period), formattedStartDate, formattedEndDate));
    }

    private int selectedPaymentSystemId() {
        // Sends 0 when no payment methods have loaded yet.
        return paymentItems != null && paymentItems.length != 0 ? paymentSystemIdOf(paymentItems[paymentMethodIndex]) : 0;
    }

    private void applyFilter() {
        int timePeriod = timePeriodValues[timePeriodIndex];
        int paymentMethod = selectedPaymentSystemId();

        // Without a listener, the button does nothing and the screen stays open.
        if (listener != null) {
            // The request carries the period value, the formatted range and the selected payment
            // system id, together with the current language id.
            GetAllUserTransactionRequest filter = new GetAllUserTransactionRequest(timePeriod, startDate, endDate, 2);
            GetDepositTransactionRequest updatedRequest = new GetDepositTransactionRequest(filter, 0, paymentMethod, AppPreferences.getLanguageId());
            listener.onRequestUpdated(updatedRequest);
            FragmentActivity activity = getActivity();
            // Closes the filter screen only while the activity is still alive, returning to the
            // list screen.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }
}
