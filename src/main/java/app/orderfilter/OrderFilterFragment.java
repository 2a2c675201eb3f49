/*
 * Order-filter screen: the user chooses a status, a preset period or a custom date range, and an
 * optional check number. Submitting passes a UserOrderPayload with 1-based indexes and
 * second-based timestamps to the listener, reports a FilterEvent and closes the screen. A pending
 * payload from NotificationHandler, when present, fills the form once and is cleared when the view
 * is destroyed. Period and dates are kept in sync: picking a period recomputes the dates, and
 * picking dates selects the preset with the same day count, or -1 ("not set") if none matches.
 */
package app.orderfilter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;

import app.binding.AbstractCouponFilterBinding;

import tracking.AppDataReset;
import app.events.FilterEvent;
import notification.NotificationHandler;
import app.core.AppCache;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.date.slycalendarview.SlyCalendarDialog;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Fragment for choosing order filter values.
 * <p>
 * Submitted values go to the listener; the date range is picked with a calendar dialog,
 * status and period with choice dialogs.
 * </p>
 *
 * @see OrderFilterListener
 * @see ChoiceDialog
 * @see SlyCalendarDialog
 */
public final class OrderFilterFragment extends BaseFragment<AbstractCouponFilterBinding> {

    private OrderFilterListener listener;
    /**
     * The range is set in setupViews before any picker can open and is replaced with new Calendar
     * objects rather than edited in place.
     */
    private Calendar endDate;
    private Calendar startDate;
    /**
     * Pending payload used by the first applyPeriod call and then set to null, so later period
     * picks compute from the current date.
     */
    private UserOrderPayload initialFilter;

    private String checkNumber;

    /**
     * Zero-based index into periodLabels, or -1 when no preset matches the chosen dates; the
     * payload adds one to it.
     */
    private int timeFilterIndex = 0;
    private int statusFilterIndex = 0;
    /**
     * Parallel to periodLabels: the day count of each preset, used both to build the range and to
     * match a picked range.
     */
    private int[] periodDays;
    private String[] periodLabels;
    private String[] statusLabels;

    private void onPeriodIconClick(View v) {
        showPeriodPicker();
    }

    private void onPeriodTextClick(View v) {
        showPeriodPicker();
    }

    private void onStatusIconClick(View v) {
        showStatusPicker();
    }

    private void onStatusTextClick(View v) {
        showStatusPicker();
    }

    private void onDateIconClick(View v) {
        showDatePicker();
    }

    private void onDateTextClick(View v) {
        showDatePicker();
    }

    private void onSubmitClick(View v) {
        submitFilter();
    }

    private void onStatusSelected(DialogInterface dialog, int which) {
        binding.statusText.setText(statusLabels[which]);
        statusFilterIndex = which;
    }

    private void onPeriodSelected(DialogInterface dialog, int which) {
        binding.periodText.setText(periodLabels[which]);
        // applyPeriod runs before the index is stored; it rebuilds startDate and endDate and the
        // date text.
        applyPeriod(which);
        timeFilterIndex = which;
    }

    @NonNull
    public static OrderFilterFragment newInstance() {
        return new OrderFilterFragment();
    }

    private void showDatePicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Range mode with the maximum date set to now, so no day after today can be chosen.
            new SlyCalendarDialog()
                    .setSingle(false)
                    .setCallback(new SlyCalendarDialog.Callback() {
                        @Override
                        public void onDateSelected(Calendar startDate, Calendar endDate, int startDateHoliday, int endDateHoliday) {
                            OrderFilterFragment.this.startDate = startDate;
                            OrderFilterFragment.this.endDate = endDate;
                            updateDateText(OrderFilterFragment.this.startDate, OrderFilterFragment.this.endDate);
                            // Called after the dates are stored, so the period label follows a
                            // custom range or shows "not set".
                            matchPeriod(startDate, endDate);
                        }

                        @Override
                        public void onCancelled() {
                        }
                    })
                    .setStartDate(startDate.getTime())
                    .setEndDate((endDate == null ? Calendar.getInstance() : endDate).getTime())
                    .setMaxDate(new Date())
                    .show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
        }
    }

    private void showStatusPicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.showChoiceDialog(activity, R.string.label_status, statusFilterIndex, statusLabels, this::onStatusSelected);
        }
    }

    private void showPeriodPicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.showChoiceDialog(activity, R.string.period_of_time, timeFilterIndex, periodLabels, this::onPeriodSelected);
        }
    }

    private void updateDateText(Calendar start, Calendar end) {
        binding.dateText.setText(String.format(
                getString(R.string.text_date_from_to),
                DateFormatter.formatDate(start, false),
                DateFormatter.formatDate(end, false)
        ));
    }

    private void matchPeriod(final Calendar start, final Calendar end) {
        long diffInDays = -1;
        if (start != null && end != null) {
            // Absolute difference, so the order of the dates does not matter; toDays truncates,
            // e.g. 1 March to 31 March gives 30, and 29.5 days gives 29.
            final long diffInMs = start.getTimeInMillis() - end.getTimeInMillis();
            diffInDays = TimeUnit.MILLISECONDS.toDays(Math.abs(diffInMs));
        }

        // Stays -1 when either date is null or no preset has exactly that day count.
        int newTimeFilterIndex = -1;
        for (int i = 0; i < periodDays.length; i++) {
            if (periodDays[i] == diffInDays) {
                newTimeFilterIndex = i;
                break;
            }
        }

        timeFilterIndex = newTimeFilterIndex;
        binding.periodText.setText(periodLabel(newTimeFilterIndex));
    }

    private void submitFilter() {
        if (listener != null) {
            // Indexes become 1-based here, so index 2 is sent as 3 and the "not set" index -1 is
            // sent as 0.
            final UserOrderPayload userOrderPayload = new UserOrderPayload(statusFilterIndex + 1, timeFilterIndex + 1,
                    false, DateFormatter.toTimestamp(startDate), DateFormatter.toTimestamp(endDate), false);

            // The trimmed text only decides whether a check number is sent, so input of spaces
            // alone is treated as empty.
            checkNumber = binding.checkNumberInput.getText().trim();
            if (!checkNumber.isEmpty()) {
                userOrderPayload.setCheckNumber(binding.checkNumberInput.getText());
            }
            listener.onFilterSubmitted(userOrderPayload);

            // The listener is notified even when detached; the event report and closing happen
            // only while an activity is present.
            final ComponentActivity activity = getActivity();
            if (activity != null) {
                AppDataReset.report(FilterEvent.newBuilder()
                        .setStartDate(DateFormatter.formatDate(startDate, false))
                        .setEndDate(DateFormatter.formatDate(endDate, false))
                        .setStatus(statusLabels[statusFilterIndex])
                        .setPeriod(periodLabel(timeFilterIndex))
                        .build());

                activity.onBackPressed();
            }
        }
    }

    private String periodLabel(final int timeFilterIndex) {
        // -1 maps to the "not set" label; every other value must be a valid index into
        // periodLabels.
        if (timeFilterIndex == -1) {
            return getResources().getString(R.string.period_not_set);
        } else {
            return periodLabels[timeFilterIndex];
        }
    }

    private int periodDaysFor(final int timeFilterIndex) {
        if (timeFilterIndex == -1) {
            // "Not set" counts as zero days, which makes the start date today.
            return 0;
        } else {
            return periodDays[timeFilterIndex];
        }
    }

    private void applyPeriod(int newPeriodFilterIndex) {
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();

        // Example: 90 days moves the start back 3 months; 7 days subtracts from the day of the
        // month, and the lenient Calendar rolls a result such as day -4 back into the previous
        // month.
        if (initialFilter == null) {
            // Periods of 30 days or more are applied as whole months
            final int months = periodDaysFor(newPeriodFilterIndex) / 30;
            if (months > 0) {
                startDate.add(Calendar.MONTH, -months);
            } else {
                startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) - periodDaysFor(newPeriodFilterIndex));
            }
        } else {
            Date firstTime = new Date();
            // Payload timestamps are in seconds and are multiplied by 1000 for Date.
            firstTime.setTime(initialFilter.getStartDate() * 1000L);
            startDate.setTime(firstTime);

            Date secondTime = new Date();
            secondTime.setTime(initialFilter.getEndDate() * 1000L);
            endDate.setTime(secondTime);
        }

        updateDateText(startDate, endDate);
        // Cleared so that only the first call copies the stored range.
        initialFilter = null;
    }

    private void setupViews() {
        AppCache.getInstance().getSessionChanged().observe(getViewLifecycleOwner(), this::onSessionChanged);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Non-null only when a payload is pending; it then overrides the defaults set below.
        initialFilter = NotificationHandler.getInstance().getOrderPayload();

        periodLabels = getResources().getStringArray(R.array.period_of_time);
        statusLabels = getResources().getStringArray(R.array.status_filter);
        periodDays = getResources().getIntArray(R.array.time_period_values);

        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Default range for index 0: the preset's day count back from today.
        startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) - periodDaysFor(timeFilterIndex));
        updateDateText(startDate, endDate);


        if (initialFilter != null) {
            // Stored filters are 1-based, so they are turned back into 0-based indexes here.
            timeFilterIndex = initialFilter.getTimeFilter() - 1;
            statusFilterIndex = initialFilter.getStatusFilter() - 1;

            checkNumber = initialFilter.getCheckNumber();
            if (checkNumber != null && !checkNumber.isEmpty()) {
                binding.checkNumberInput.setText(checkNumber);
            }

            // With initialFilter set, applyPeriod copies the stored start and end instead of
            // computing them.
            applyPeriod(timeFilterIndex);
        }

        binding.statusText.setText(statusLabels[statusFilterIndex]);
        binding.periodText.setText(periodLabel(timeFilterIndex));

        binding.periodIcon.setOnClickListener(this::onPeriodIconClick);
        binding.periodText.setOnClickListener(this::onPeriodTextClick);
        binding.statusIcon.setOnClickListener(this::onStatusIconClick);
        binding.statusText.setOnClickListener(this::onStatusTextClick);
        binding.dateIcon.setOnClickListener(this::onDateIconClick);
        binding.dateText.setOnClickListener(this::onDateTextClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSessionChanged(final Boolean boolean_) {
        // The screen closes on a session change only when hosted by MainActivity.
        if (getActivity() instanceof MainActivity) {
            FragmentNavigator.closeFragment(this, getActivity().getSupportFragmentManager(), false);
        }
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Sets the listener for filter submission events.
     *
     * @param listener the listener to notify on submit
     */
    public void setListener(final OrderFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AbstractCouponFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the listener and clears the pending payload, so the next opening starts from the
        // defaults.
        listener = null;
        NotificationHandler.getInstance().setOrderPayload(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }


}
