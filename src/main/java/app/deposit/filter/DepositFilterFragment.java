/*
 * Filter screen where the user picks a time period, a custom date range and a payment method, then
 * builds a GetDepositTransactionRequest, hands it to the listener and leaves the screen. When the
 * view is created it reads any stored deposit request from NotificationHandler, loads period
 * labels and day counts from resources, observes the cached deposit payment methods and sets the
 * starting dates. Selection is kept as indexes into parallel arrays: timePeriodLabels with
 * timePeriodValues, and paymentItems with paymentMethodLabels. The formatted fromDate and toDate
 * strings go into the request, while the two calendars seed the date picker. The host must call
 * setFilterListener, otherwise the filter button does nothing.
 */
package app.deposit.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.binding.DepositFilterBinding;
import app.core.AppCache;
import app.core.AppPreferences;
import notification.NotificationHandler;
import app.velderio.ChoiceDialog;
import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import filter.TransferFilterListener;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.SlyCalendarDialog;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DepositFilterFragment extends BaseFragment<DepositFilterBinding> implements View.OnClickListener {

    /**
     * Receives the built request; cleared in onDestroyView, after which applyFilter builds
     * nothing.
     */
    private TransferFilterListener filterListener;

    /**
     * Request kept in NotificationHandler; when it is null the dates come from the selected period
     * instead.
     */
    private GetDepositTransactionRequest request;

    /**
     * Filled only by onPaymentMethodsLoaded with a non-empty list; until then it is null and the
     * request uses payment system id 0.
     */
    private PaymentItem[] paymentItems;
    /**
     * Same order and length as paymentItems, so a dialog index selects the same entry in both.
     */
    private String[] paymentMethodLabels;
    /**
     * Read from resources; the last label stands for the custom range chosen in the date picker.
     */
    private String[] timePeriodLabels;
    /**
     * Day counts read from resources, parallel to timePeriodLabels; clampPeriodIndex checks only
     * the label length, so both arrays must have the same length.
     */
    private int[] timePeriodValues;
    /**
     * Starts at 0, which after loading is always the "all" entry, whether it was inserted or
     * already first.
     */
    private int paymentMethodIndex;
    /**
     * Survives view recreation because it lives on the fragment, so the period label shown in
     * initViews is the last one chosen.
     */
    private int timePeriodIndex;
    /**
     * Seed the date picker; set by setTimePeriod, by the picker's listener, or parsed from the
     * stored request.
     */
    private Calendar fromCalendar;
    private Calendar toCalendar;
    /**
     * Formatted strings sent in the request; always written together with fromDate by
     * updateDateRange.
     */
    private String toDate;
    private String fromDate;

    /**
     * Opens a single-choice dialog preselected at the current period; does nothing while the
     * fragment is detached.
     */
    private void showTimePeriodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.show(
                    activity,
                    R.string.period_of_time,
                    timePeriodIndex,
                    timePeriodLabels,
                    this::onTimePeriodSelected
            );
        }
    }

    private void applyFilter() {
        // A stale index past the labels falls back to the first period rather than throwing.
        int timePeriodIndex = clampPeriodIndex(this.timePeriodIndex);

        // The day count goes into the request alongside the explicit from and to dates.
        int days = timePeriodValues[timePeriodIndex];

        int paymentSystemId = paymentItems == null
                ? 0
                : paymentSystemIdOf(paymentItems[paymentMethodIndex]);

        // Without a listener nothing is built and the screen stays open.
        if (filterListener != null) {

            GetDepositTransactionRequest depositTransactionRequest = new GetDepositTransactionRequest(
                    new GetAllUserTransactionRequest(days, fromDate, toDate, 1),
                    0,
                    paymentSystemId,
                    AppPreferences.getLanguageId()
            );

            // The request is delivered before navigating back, so the listener receives it while
            // this fragment is still attached.
            filterListener.onFilterApplied(depositTransactionRequest);

            FragmentActivity activity = getActivity();
            // Skips the back navigation when the activity is already closing.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * With isChanged true the given calendars are formatted into fromDate and toDate. With false
     * the calendar arguments are ignored: the dates come from the stored request and are parsed
     * back into the calendar fields so the picker opens on that range, which requires request to
     * be non-null.
     */
    private void updateDateRange(Calendar fromCalendar, Calendar toCalendar, boolean isChanged) {
        if (isChanged) {
            fromDate = DateFormatter.format(fromCalendar);
            toDate = DateFormatter.format(toCalendar);
        } else {
            fromDate = request.getStartDate();
            toDate = request.getEndDate();

            this.fromCalendar = DateFormatter.parse(fromDate);
            this.toCalendar = DateFormatter.parse(toDate);
        }

        // Both dates are reformatted for display and filled into the calendar_dates_period pattern
        // in the from-to field.
        String startDate = DateFormatter.formatForDisplay(fromDate, false);
        String endDate = DateFormatter.formatForDisplay(toDate, false);
        binding.fromToEditText.setText(String.format(getResources().getString(R.string.calendar_dates_period), startDate, endDate));

    }

    /**
     * Sets timePeriodIndex to the position whose day count equals the stored request's period; if
     * several match, the last one wins. With no request, or no match, the index is left unchanged.
     */
    private void selectCurrentTimePeriod() {
        for (int i = 0; i < timePeriodValues.length; i++) {
            if (request != null && request.getTimePeriod() == timePeriodValues[i]) {
                timePeriodIndex = i;

            }
        }
    }

    private int paymentSystemIdOf(PaymentItem paymentItem) {
        return paymentItem.getPaymentSystemId();
    }

    /**
     * Example: with 5 labels, index 5 returns 0 and index 3 returns 3; negative values are passed
     * through unchanged.
     */
    private int clampPeriodIndex(int index) {
        if (index >= timePeriodLabels.length) {
            return 0;
        } else {
            return index;
        }
    }

    private void setTimePeriod(int index, boolean isChanged) {
        // Both calendars restart at the current time, so a period is always measured back from
        // now.
        toCalendar = Calendar.getInstance();
        fromCalendar = Calendar.getInstance();

        index = clampPeriodIndex(index);

        int days = timePeriodValues[index];

        if (days > 0) {

            // Calendar is lenient by default, so a day-of-month below 1 rolls into the previous
            // month; for example, the 3rd minus 7 days lands 4 days before the 1st, in the prior
            // month.
            fromCalendar.set(Calendar.DATE, fromCalendar.get(Calendar.DATE) - days);
        } else {
            fromCalendar.set(Calendar.DATE, fromCalendar.get(Calendar.DATE) - timePeriodValues[index]);
        }
        // Passing isChanged through lets the stored request override the dates just computed.
        updateDateRange(fromCalendar, toCalendar, isChanged);
    }

    private void initViews() {

        // The request stored in NotificationHandler gives the dates shown; onDestroyView clears it,
        // so a recreated view has none and shows the period's dates.
        request = NotificationHandler.getInstance().getDepositRequest();

        // Labels and values must stay in the same order; index i of each describes the same
        // period.
        timePeriodLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        timePeriodValues = getResources().getIntArray(R.array.transaction_time_period_values);

        // Bound to the view lifecycle, so the observer stops with the view and receives the cached
        // list again on recreation.
        AppCache.getInstance().getDepositPaymentMethods().observe(getViewLifecycleOwner(), this::onPaymentMethodsLoaded);

        binding.timePeriodEditText.setText(timePeriodLabels[timePeriodIndex]);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.fromToLayout.setOnClickListener(this);
        binding.timePeriodEditText.setOnClickListener(this);
        binding.paymentMethodLayout.setOnClickListener(this);
        binding.fromToEditText.setOnClickListener(this);
        binding.timePeriodLayout.setOnClickListener(this);
        binding.paymentMethodEditText.setOnClickListener(this);
        binding.filterButton.setOnClickListener(this);

        // The date range is taken from the stored request when there is one, otherwise from the
        // period just computed.
        setTimePeriod(timePeriodIndex, request == null);
    }

    /**
     * Builds the payment-method arrays from the loaded list, placing a synthetic "all" entry
     * first; its found id and payment system id both come from R.integer.all.
     */
    private void onPaymentMethodsLoaded(List paymentItems) {
        if (!CollectionUtils.isEmpty(paymentItems)) {
            binding.paymentMethodLayout.setVisibility(View.VISIBLE);

            PaymentItem allTransactionsPaymentItem = new DepositItem();
            allTransactionsPaymentItem.setNameKey(getResources().getString(R.string.transaction_type_all));
            allTransactionsPaymentItem.setFoundId(getResources().getInteger(R.integer.all));
            allTransactionsPaymentItem.setPaymentSystemId(getResources().getInteger(R.integer.all));

            // Casting assumes the cache holds DepositItem instances.
            String all = ((DepositItem) paymentItems.get(0)).getNameKey();
            String str = getResources().getString(R.string.transaction_type_all);

            // The entry is added to the received list itself; checking the first label keeps a
            // second delivery of the same list from getting a second "all" entry.
            if (!all.equals(str)) {
                paymentItems.add(0, allTransactionsPaymentItem);
            }

            // Copies the list into arrays so the dialog labels and the items keep the same index
            // order.
            this.paymentItems = new PaymentItem[paymentItems.size()];

            paymentMethodLabels = new String[paymentItems.size()];
            for (int i = 0; i < paymentItems.size(); i++) {
                this.paymentItems[i] = (PaymentItem) paymentItems.get(i);
                paymentMethodLabels[i] = this.paymentItems[i].getNameKey();
            }
        } else {
            // Null or empty data only hides the selector; arrays from an earlier load stay in
            // place.
            binding.paymentMethodLayout.setVisibility(View.GONE);
        }
        if (this.paymentItems != null) {
            // Shows the entry at the kept index, which is "all" at 0 on a first load.
            binding.paymentMethodEditText.setText(this.paymentItems[paymentMethodIndex].getNameKey());
        }
        // Runs after each delivery so the period index follows the stored request's period.
        selectCurrentTimePeriod();
    }

    private void onBackClicked(View view) {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onPaymentMethodSelected(DialogInterface dialog, int which) {
        // which indexes paymentItems in the same order as paymentMethodLabels shown by the dialog.
        binding.paymentMethodEditText.setText(paymentItems[which].getNameKey());
        paymentMethodIndex = which;
    }

    private void onTimePeriodSelected(DialogInterface dialog, int which) {
        binding.timePeriodEditText.setText(timePeriodLabels[which]);
        // Recomputes the dates with isChanged true, so the chosen period replaces any stored
        // request's dates.
        setTimePeriod(which, true);

        timePeriodIndex = which;
    }

    public static DepositFilterFragment newInstance() {
        return new DepositFilterFragment();
    }

    private void showDatePicker() {
        // Range mode, opened on the current calendars; these are set in initViews before any click
        // can reach here.
        SlyCalendarDialog fragment = new SlyCalendarDialog().setSingleDateMode(false)
                .setListener(new SlyCalendarDialog.DateRangeListener() {
                    @Override
                    public void onDateRangeSelected(Calendar firstDate, Calendar secondDate, int position, int itemPosition) {
                        binding.timePeriodEditText.setText(R.string.text_custom);

                        // Marks the custom label at the last index, so applyFilter sends that
                        // entry's day count along with the picked dates.
                        timePeriodIndex = timePeriodLabels.length - 1;
                        fromCalendar = firstDate;

                        // If only one date was picked, toCalendar is the day after the start;
                        // Calendar.add rolls past the month's last day into the next month.
                        if (secondDate == null) {
                            toCalendar = (Calendar) fromCalendar.clone();
                            toCalendar.add(Calendar.DATE, 1);
                        } else {
                            // With two dates picked, the second becomes the end of the range as
                            // given.
                            toCalendar = secondDate;
                        }

                        // isChanged true formats the picked calendars into the strings sent by
                        // applyFilter.
                        updateDateRange(fromCalendar, toCalendar, true);
                    }

                    // Cancelling keeps the previous range and label.
                    @Override
                    public void onCancel() {
                    }
                })
                .setStartDate(fromCalendar.getTime())
                .setEndDate(toCalendar.getTime())
                .setCurrentDate(new Date());

        fragment.show(getParentFragmentManager(), "TAG_CALENDAR");
    }

    private void showPaymentMethodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.show(
                    activity,
                    R.string.title_payment_method,
                    paymentMethodIndex,
                    paymentMethodLabels,
                    this::onPaymentMethodSelected
            );
        }
    }

    /**
     * Must be called by the host after each view recreation, because onDestroyView clears it.
     */
    public void setFilterListener(TransferFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the binding field inherited from BaseFragment, which the other methods use.
        binding = DepositFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the stored request makes the next view start from the period dates rather than
        // from the old request.
        filterListener = null;
        NotificationHandler.getInstance().setDepositRequest(null);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onClick(View view) {
        // Each field and its surrounding layout both open the same dialog, so a tap on either
        // works.
        switch (view.getId()) {
            case R.id.deposit_from_to_input_layout:
            case R.id.from_to_edit_text:
                showDatePicker();
                break;
            case R.id.deposit_payment_method_layout:
            case R.id.payment_method_edit_text:
                showPaymentMethodDialog();
                break;
            case R.id.deposit_time_period_layout:
            case R.id.time_period_edit_text:
                showTimePeriodDialog();
                break;
            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view and binding exist, since initViews writes to bound widgets.
        initViews();
    }
}
