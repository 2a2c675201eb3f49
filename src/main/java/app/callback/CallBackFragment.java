/*
 * Callback-request screen: the user picks a date and an hourly period, and enters a phone number
 * and an optional message. Submitting turns these into a CreateCallPayload with a start time and
 * an end time one hour later, and sends it through CallBackViewModel. A true success value closes
 * the screen. For today the period list is cut to start at startHour, so isToday, startHour and
 * selectedPeriodIndex must be read together to get the real hour. onViewCreated wires the
 * ViewModel before the views.
 */
package app.callback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BasePhoneVerificationBinding;
import app.binding.ToolbarBinding;
import app.core.AppSession;
import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.call_us.CallBackViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import java.util.Arrays;
import java.util.Calendar;

public final class CallBackFragment extends BaseCallBackFragment<BasePhoneVerificationBinding> {

    /**
     * Day of the requested call; its hour and minute are overwritten from the chosen period on
     * submit.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * End of the call window; on submit its hour is set to one hour after selectedDate's hour.
     */
    private Calendar callTime = Calendar.getInstance();
    /**
     * Set to midnight in setupViews and used only to tell whether a picked date is today, by
     * comparing formatted dates.
     */
    private Calendar today = Calendar.getInstance();
    private CallBackViewModel viewModel;

    /**
     * Position in the currently shown periodLabels, not an hour of day; it is reset to 0 whenever
     * the list is rebuilt.
     */
    private int selectedPeriodIndex = 0;
    private String[] periodLabels;
    private String[] allPeriodLabels;
    /**
     * Hour the list starts at when the date is today; also the offset that turns
     * selectedPeriodIndex back into an hour.
     */
    private int startHour;
    private boolean isToday = true;

    /**
     * Takes the current hour as startHour and moves on by one if the given calendar's minute is past 30.
     */
    private void computeStartHour(@NonNull Calendar now) {
        startHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Example: with the hour at 14 and the minute at 45, startHour becomes 15; with the minute
        // at 20 or exactly 30, it stays 14.
        if (now.get(Calendar.MINUTE) > 30) {
            startHour += 1;
        }
    }

    private void setupViews() {
        ToolbarBinding toolbar = binding.toolbar;
        toolbar.navigationIcon.setOnClickListener(this::onBackClick);
        toolbar.setTitle(getString(R.string.call_back));
        toolbar.setSearchVisible(true);

        binding.periodLayout.setClickListener(this::onPeriodClick);
        binding.dateLayout.setClickListener(this::onDateClick);
        binding.phonePrefix.setText("+7");
        binding.messageLayout.initLayout();

        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        binding.messageLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain out of 250, e.g. 40 typed characters show 210.
                binding.characterCounter.setText(String.valueOf(250 - s.length()));
            }
        });

        binding.dateLayout.setEndIconDrawable(R.drawable.ic_calendar_selectable);
        binding.periodLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);

        // The phone field is pre-filled only when user data exists, the mobile number is verified
        // and a non-empty secondary phone is stored; otherwise it stays empty for manual entry.
        if (AppSession.getInstance().getUserData() != null) {
            if (AppSession.getInstance().getUserData().isMobileVerified()) {
                if (AppSession.getInstance().getUserData().getSecondaryPhone() != null &&
                        !AppSession.getInstance().getUserData().getSecondaryPhone().isEmpty()) {
                    // The prefix is shown in its own field, so its two characters are dropped here
                    if (AppSession.getInstance().getUserData().getSecondaryPhone().startsWith("+")) {
                        binding.phoneLayout.setText(AppSession.getInstance().getUserData().getSecondaryPhone().substring(2));
                    } else {
                        binding.phoneLayout.setText(AppSession.getInstance().getUserData().getSecondaryPhone());
                    }
                }
            }
        }
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        allPeriodLabels = getResources().getStringArray(R.array.call_back_time_periods);
        computeStartHour(Calendar.getInstance());
        // Labels are indexed by hour, so with startHour 15 the list begins at allPeriodLabels[15];
        // if startHour equals the array length, the copy is empty and the check below leaves the
        // period field blank.
        periodLabels = Arrays.copyOfRange(allPeriodLabels, startHour, allPeriodLabels.length);
        if (periodLabels.length != 0) {
            binding.periodLayout.setText(periodLabels[selectedPeriodIndex]);
        }
        binding.dateLayout.setText(DateFormatter.formatDate(selectedDate, false));

        watchLayouts(new CustomTextInputLayout[]{binding.phoneLayout, binding.phoneLayout, binding.periodLayout});
    }

    /**
     * Ignores the passed array and checks the fields directly: the phone must be non-empty and 4
     * to 20 characters long, and a period must be shown.
     */
    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] textInputLayouts) {
        return !binding.phoneLayout.getText().isEmpty() && isPhoneValid()
                && !binding.periodLayout.getText().isEmpty();
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout customTextInputLayout) {

    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onPeriodClick(View view) {
        showPeriodPicker();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onSubmitClick(View view) {
        String createTime;
        // For today the period list starts at startHour, so the index is offset by it
        if (isToday) {
            // Example for today: startHour 15 and index 2 give a window from 17:00 to 18:00.
            selectedDate.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex + startHour);
            selectedDate.set(Calendar.MINUTE, 0);
            createTime = DateFormatter.formatDateTime(selectedDate);

            callTime.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex + 1 + startHour);
        } else {
            // On any other day the full list is shown, so index 2 gives a window from 02:00 to
            // 03:00.
            selectedDate.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex);
            selectedDate.set(Calendar.MINUTE, 0);
            createTime = DateFormatter.formatDateTime(selectedDate);

            callTime.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex + 1);
        }

        // Both minutes are zeroed so the window spans whole hours; seconds are not reset.
        callTime.set(Calendar.MINUTE, 0);
        String desiredCallTime = DateFormatter.formatDateTime(callTime);
        // The sent phone number is the "+7" prefix field joined to the number typed in the phone
        // field.
        viewModel.sendCallBack(
                new CreateCallPayload(createTime,
                        desiredCallTime,
                        binding.messageLayout.getText(),
                        binding.phonePrefix.getText().toString() + binding.phoneLayout.getText())
        );
    }

    private void onDateSelected(Calendar date) {
        // Comparing formatted dates ignores the time of day, so any time on the current date
        // counts as today.
        if (DateFormatter.formatDate(date, false).equals(DateFormatter.formatDate(today, false))) {
            // The current time is read again, so the half-hour step applies here as well.
            computeStartHour(Calendar.getInstance());
            periodLabels = Arrays.copyOfRange(allPeriodLabels, startHour, allPeriodLabels.length);
            isToday = true;
        } else {
            isToday = false;
            // For other days the whole list is reloaded, so each index equals its hour.
            periodLabels = getResources().getStringArray(R.array.call_back_time_periods);
        }

        // The list has just changed length or offset, so the old index is reset to the first
        // entry.
        selectedPeriodIndex = 0;
        if (periodLabels.length != 0) {
            binding.periodLayout.setText(periodLabels[0]);
        }

        selectedDate = date;
        callTime = date;

        binding.dateLayout.setText(DateFormatter.formatDate(date, false));
    }

    private void onPeriodSelected(DialogInterface dialogInterface, int which) {
        // which indexes the current periodLabels, which for today are already trimmed to start at
        // startHour.
        binding.periodLayout.setText(periodLabels[which]);
        selectedPeriodIndex = which;
    }

    private void onCallCreated(Boolean isSucceeded) {
        // A false value leaves the screen open so the user can retry.
        if (isSucceeded) {
            requireActivity().onBackPressed();
        }
    }

    private static void logUserData(UserData userData) {
        if (userData != null) {
            Log.d("Dasdas", "Dasdas");
        }
    }

    @NonNull
    public static CallBackFragment newInstance() {
        return new CallBackFragment();
    }

    private void showDatePicker() {
        hideKeyboard();
        // The picker opens on the current selectedDate and reports the choice to onDateSelected.
        ChoiceDialog.showDatePicker(getContext(), R.style.DarkDialogTheme_DatePicker, selectedDate, this::onDateSelected);
    }

    private void showPeriodPicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // getActivity is null once the fragment is detached; in that case no dialog is shown.
            ChoiceDialog.showChoiceDialog(activity, R.string.period_of_time, selectedPeriodIndex, periodLabels, this::onPeriodSelected);
        }
    }

    private boolean isPhoneValid() {
        // Counts only the digits typed in the phone field, not the separate prefix field.
        return binding.phoneLayout.getTextLength() >= 4
                && binding.phoneLayout.getTextLength() <= 20;
    }

    private void setupViewModel() {
        // ViewModelProvider(this) uses the injected factory from
        // getDefaultViewModelProviderFactory in the base class.
        viewModel = new ViewModelProvider(this).get(CallBackViewModel.class);
        viewModel.getSuccess().observe(getViewLifecycleOwner(), this::onCallCreated);
        viewModel.getUserData().observe(getViewLifecycleOwner(), CallBackFragment::logUserData);
        super.observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is assigned here, and setupViewModel and setupViews in onViewCreated rely on
        // it.
        binding = BasePhoneVerificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViewModel runs first, so viewModel is set before the submit listener can call it.
        setupViewModel();
        setupViews();
    }
}
