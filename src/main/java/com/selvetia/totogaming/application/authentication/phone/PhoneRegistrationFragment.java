/*
 * Collects a registration form (email, birth date, two passwords, full name, promo code and a
 * terms checkbox) and keeps the submit button enabled only while the whole form passes validation.
 * Every text change reruns a per-field check plus the full form check, and a field going inactive
 * turns the checks into visible error messages. Submitting sends the values to an activity-scoped
 * view model. A registration result then triggers login with the returned mobile number and
 * password. A login result stores the account and routes either to a code verification screen or
 * to MainActivity. The terms text carries three clickable links that open web pages.
 */
package com.selvetia.totogaming.application.authentication.phone;

import app.binding.RegistrationBinding3;
import app.core.AppPreferences;
import app.core.AppSession;
import app.myprofile.verify.SendCodeVerificationFragment;
import app.picker.PickerAdapter;
import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;
import app.web.WebPageFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.jakewharton.rxbinding.widget.RxTextView;

public final class PhoneRegistrationFragment extends HiltBaseBindingFragment<RegistrationBinding3> implements PickerAdapter.ItemListener {

    /**
     * Scoped to the host activity and obtained in onAttach, so it is null until the fragment is
     * attached.
     */
    private PhoneAuthenticationViewModel viewModel;
    /**
     * Null until the user picks a date. isLayoutFilled has no case for the birth date field, so
     * this field is the only birth date check in areLayoutsFilled.
     */
    private Calendar birthDate;
    /**
     * The six text fields, built once in setupInputLayouts and passed to areLayoutsFilled again
     * when the terms checkbox changes.
     */
    private CustomTextInputLayout[] inputLayouts;
    /**
     * Read through isEmailInUse, and a true value keeps submit disabled. Reset to false whenever
     * the email field goes inactive.
     */
    private boolean emailInUse = false;

    /**
     * Public static factory method, providing new instance of this fragment.
     */
    public static PhoneRegistrationFragment newInstance() {
        return new PhoneRegistrationFragment();
    }

    /**
     * Setups submit button.
     */
    private void setupSubmitButton() {
        setOnClickWhenOnline(binding.buttonRegister, this::submitRegistration);
    }

    /**
     * Gets email usage status.
     *
     * @return {@code true} if email is in use, otherwise {@code false}.
     */
    private boolean isEmailInUse() {
        return emailInUse;
    }

    /**
     * Setups click listeners for the birth date {@link CustomTextInputLayout}.
     */
    private void setupFieldClickListeners() {
        binding.textBirthDate.setOnClickListener(this::onBirthDateFieldClicked);
        binding.textBirthDate.getEditText().setOnClickListener(this::onBirthDateEditTextClicked);
    }

    /**
     * Setups input layouts.
     */
    private void setupInputLayouts() {
        // Starts disabled. It turns on only after a text change or a terms toggle passes the full
        // form check.
        setSubmitEnabled(false);

        final List<CustomTextInputLayout> formFields = new ArrayList<>(2);
        formFields.add(binding.textEmail);
        formFields.add(binding.textBirthDate);
        formFields.add(binding.textInputPassword);
        formFields.add(binding.textInputRepeatPassword);
        formFields.add(binding.promoCode);
        formFields.add(binding.textFullName);

        // The array keeps the list order, and the same array is handed to both the focus listeners
        // and the text watchers.
        inputLayouts = formFields.toArray(new CustomTextInputLayout[0]);

        attachFocusListeners(inputLayouts);
        watchLayouts(inputLayouts);

        binding.checkboxTerms.setOnCheckedChangeListener(this::onTermsCheckedChanged);
    }

    /**
     * Called when a value is changed in a {@link CustomTextInputLayout}.
     *
     * @param source  the specified source {@link CustomTextInputLayout}.
     * @param layouts the selected layouts of type {@link CustomTextInputLayout}.
     * @param input   the specified replacement text.
     */
    private void onInputTextChanged(CustomTextInputLayout source, CustomTextInputLayout[] layouts, CharSequence input) {
        // A promo code edit needs that code's own validity plus the full form check. Every other field
        // needs non-empty input plus the full form check.
        if (source.getId() == R.id.promo_code) {
            setSubmitEnabled(InputValidators.isValidUsername(input) && areLayoutsFilled(layouts));
        } else {
            setSubmitEnabled(!TextUtils.isEmpty(input) && areLayoutsFilled(layouts));
        }
    }

    /**
     * Called when submit button is clicked.
     *
     * @param view the specified {@link View}.
     */
    private void submitRegistration(View view) {
        hideKeyboard();
        // An empty promo field falls back to the tag stored in AppPreferences; otherwise the typed
        // code is sent.
        String promoCode = TextUtils.isEmpty(binding.promoCode.getText()) ? AppPreferences.getBTag()
                : binding.promoCode.getText();
        // The birth date is not passed here, because it already reached the view model through
        // updateBirthDate in onBirthDateSelected. The reply comes back through
        // getRegistrationInfoResult.
        viewModel.updateEmailAndPassword(binding.textEmail.getText(),
                binding.textInputPassword.getText(),
                binding.textFullName.getText(),
                promoCode);
    }

    /**
     * Called when birth date field is clicked.
     *
     * @param view the specified {@link View}.
     */
    private void onBirthDateFieldClicked(View view) {
        showBirthDatePicker();
    }

    /**
     * Called when birth date {@link android.widget.EditText} is clicked.
     *
     * @param view the specified {@link View}.
     */
    private void onBirthDateEditTextClicked(View view) {
        showBirthDatePicker();
    }

    /**
     * Called when agree terms changed.
     *
     * @param buttonView button view.
     * @param isChecked  {@code true} if checked, otherwise {@code false}.
     */
    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setSubmitEnabled(areLayoutsFilled(inputLayouts));
    }

    /**
     * Called when navigation back button is clicked.
     */
    private void onNavigationBackClicked(View view) {
        hideKeyboard();
        // The toolbar back arrow goes through the activity's normal back handling after the
        // keyboard is closed.
        requireActivity().onBackPressed();
    }

    /**
     * Called when user selects a birth date.
     *
     * @param date the selected date.
     */
    private void onBirthDateSelected(Calendar date) {
        birthDate = date;

        // The field shows the formatted text, while the Calendar itself is kept for the form check
        // and is also sent to the view model at once.
        binding.textBirthDate.setText(DateFormatter.formatDate(date, false));
        viewModel.updateBirthDate(date);
    }

    /**
     * Called when registration was successful
     *
     * @param registrationInfo the {@link RegistrationTwoStepUserInfo}.
     */
    private void autoLoginAfterRegistration(RegistrationTwoStepUserInfo registrationInfo) {
        // Login runs only for a non-null result that carries both a mobile number and a password;
        // otherwise nothing happens and the screen stays as is.
        if (registrationInfo != null && !TextUtils.isEmpty(registrationInfo.getMobileNumber()) && !TextUtils.isEmpty(registrationInfo.getPassword())) {
            // The mobile number and password from the registration result are reused for login,
            // and the login reply arrives through getUserData.
            viewModel.loginWithPartner(registrationInfo.getMobileNumber(), registrationInfo.getPassword(), null);
        }
    }

    /**
     * Called when successful login is performed.
     *
     * @param data the {@link UserData}.
     */
    private void onLoginSuccess(UserData data) {
        AppSession.getInstance().setGuestMode(getContext(), 1);

        FragmentActivity activity = getActivity();
        // The account is stored only when the host is AuthenticationActivity, and it takes its
        // password from the form field rather than from the server reply. Navigation happens in
        // every case.
        if (activity instanceof AuthenticationActivity) {
            final SelvetiaAccount account = new SelvetiaAccount(data.getUsername(), data.getFullName());
            account.setSyncStatus(data.getId());
            ((AuthenticationActivity) activity).addAccount(account, binding.textInputPassword.getText());
        }

        navigateToNextStep();
    }

    /**
     * Shows birth date picker dialog.
     */
    private void showBirthDatePicker() {
        hideKeyboard();
        final GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        // Without a general config the minimum age passed is 0. The previous birthDate, null on
        // first open, is handed to the picker, and the choice returns through onBirthDateSelected.
        ChoiceDialog.showDatePicker(getContext(),
                R.style.DarkDialogTheme_DatePicker,
                config != null ? config.getMinAge() : 0,
                birthDate,
                this::onBirthDateSelected);
    }

    /**
     * Navigates user to activation steps.
     */
    private void navigateToNextStep() {
        final UserData userData = AppSession.getInstance().getUserData();
        // The code screen is reachable only when user data exists, the mobile number is
        // unverified, no_verify_mobile is true and show_skip_verify is false. Every other case
        // opens MainActivity and finishes this activity.
        if (userData != null && !userData.isMobileVerified() && getResources().getBoolean(R.bool.no_verify_mobile)
                && !getResources().getBoolean(R.bool.show_skip_verify)) {
            if (getResources().getBoolean(R.bool.no_verify_email)) {
                // The mobile number is already known to be unverified here, so this test depends
                // only on the email state. Example: with no_verify_email true, a verified email
                // goes to MainActivity and an unverified one opens the code screen.
                if (!userData.isEmailVerified() && !userData.isMobileVerified()) {
                    FragmentNavigator.navigateTo(SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone()),
                            getParentFragmentManager(),
                            R.id.container_login,
                            true);
                } else {
                    // Any deep_link_data extra from the intent that launched the activity is
                    // forwarded to MainActivity before this activity finishes.
                    MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
                    requireActivity().finish();
                }
            } else {
                FragmentNavigator.navigateTo(SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone()),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);
            }
        } else {
            MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        }
    }

    /**
     * Sets error message to the {@link CustomTextInputLayout} depending on validation result.
     *
     * @param inputLayout the specified {@link CustomTextInputLayout}.
     * @param resId       resource id of the error message shown if input is invalid.
     * @param hasError    whether input is invalid.
     */
    private void setFieldError(CustomTextInputLayout inputLayout, @StringRes int resId, boolean hasError) {
        // With hasError false, the error is cleared only if the field also passes isLayoutFilled;
        // otherwise an earlier error stays in place.
        if (hasError) {
            inputLayout.setError(getString(resId));
        } else if (isLayoutFilled(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    /**
     * Observing the {@link PhoneAuthenticationViewModel} for receiving the responses from view model.
     */
    private void observeViewModel() {
        // Registers the base class observers, then this fragment's two observers. Both are tied to
        // the view lifecycle owner, so they stop when the view is destroyed.
        observeViewModel(viewModel);
        viewModel.getRegistrationInfoResult().observe(getViewLifecycleOwner(), this::autoLoginAfterRegistration);
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onLoginSuccess);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base result is discarded. The view returned is the root of the newly inflated
        // binding, which other methods read through the inherited binding field.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RegistrationBinding3.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs injection first. The view model is requested with the activity as
        // owner, so it outlives this fragment's view and is shared with any other caller using the
        // same owner.
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(PhoneAuthenticationViewModel.class);
        observeViewModel(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBackClicked);

        observeViewModel();
        setupSubmitButton();
        setupInputLayouts();
        setupFieldClickListeners();

        // Turns off the activity's automatic login once this view exists, because this fragment
        // logs in by itself after registration.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setAutoLoginEnabled(false);
        }

        setupTermsText();
    }

    @Override
    public void onDestroyView() {
        // Clears the kept registration result and detaches observers owned by this fragment before
        // the base class tears the view down.
        viewModel.clearRegistrationInfo();
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        // Loading state from the base class is shown on this layout's progress view.
        binding.progressView.setLoading(loading);
    }

    @Override
    public void watchLayouts(CustomTextInputLayout... layouts) {
        for (CustomTextInputLayout layout : layouts) {
            // One subscription per field, and each emission carries that field plus the whole
            // array. RxTextView.textChanges emits the current text as soon as it subscribes, so
            // every field is evaluated once during setup.
            RxTextView.textChanges(layout.getEditText()).subscribe(input -> onInputTextChanged(layout, layouts, input));
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.buttonRegister;
    }

    @Override
    public boolean isLayoutFilled(CustomTextInputLayout layout) {
        // Only four fields have a rule. The birth date and full name fields fall to the default
        // and never count as filled here; their checks live in areLayoutsFilled instead.
        switch (layout.getId()) {
            case R.id.text_email:
                return InputValidators.isValidEmail(layout.getText());

            case R.id.text_input_password:
                // Length is the only rule. Example: a 7-character password fails and an
                // 8-character one passes.
                return layout.getTextLength() >= 8;

            case R.id.text_input_repeat_password:
                // An empty repeat field counts as filled while the password is also empty, because
                // two empty strings are equal.
                return layout.getText().equals(binding.textInputPassword.getText());

            case R.id.promo_code:
                return InputValidators.isValidUsername(layout.getText());

            default:
                return false;
        }
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {
        // The layouts argument is not read, so the result always covers the same fixed set. All of
        // these must hold: a valid email, ticked terms, a non-empty full name, a password of 8 or
        // more characters, a matching repeat, a valid promo code, an email not marked in use and a
        // chosen birth date.
        return InputValidators.isValidEmail(binding.textEmail.getText()) && binding.checkboxTerms.isChecked()
                && !TextUtils.isEmpty(binding.textFullName.getText())
                && isLayoutFilled(binding.textInputPassword) && isLayoutFilled(binding.textInputRepeatPassword)
                && InputValidators.isValidUsername(binding.promoCode.getText()) && !isEmailInUse() && birthDate != null;
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {
        final boolean layoutFilled = isLayoutFilled(layout);
        String layoutText = layout.getText();
        switch (layout.getId()) {
            case R.id.text_email:
                emailInUse = false;
                // Example: an empty email shows error_email_empty, "abc" fails isValidEmail and
                // shows error_email, and a valid address clears the error.
                setFieldError(binding.textEmail,
                        layoutText.isEmpty()
                                ? R.string.error_email_empty
                                : R.string.error_email, !layoutFilled);
                break;

            case R.id.text_input_password:
                // The repeat field is rechecked only once it holds at least 2 characters, so a
                // nearly empty repeat field is not flagged when the password loses focus.
                if (binding.textInputRepeatPassword.getTextLength() >= 2) {
                    setFieldError(binding.textInputRepeatPassword,
                            R.string.error_change_password_not_matches,
                            !binding.textInputRepeatPassword.getText().equals(binding.textInputPassword.getText()));
                }

                setFieldError(binding.textInputPassword, R.string.error_password, !layoutFilled);
                break;

            case R.id.text_input_repeat_password:
                // No error when the repeat matches or the password is still empty. Example:
                // password "abc12345" with repeat "abc1234" shows the mismatch error, while an
                // empty password with repeat "x" shows none.
                final boolean repeatPasswordMatches = layoutFilled || binding.textInputPassword.getText().isEmpty();
                setFieldError(binding.textInputRepeatPassword,
                        R.string.error_change_password_not_matches,
                        !repeatPasswordMatches);
                break;

            case R.id.promo_code:
                setFieldError(binding.promoCode, R.string.error_promo_code, !layoutFilled);
                break;
        }
    }

    @Override
    public void onItemSelected(BaseData data) {
        // ignore
    }

    /**
     * Appends three link texts to the base terms string and puts a clickable span on each one,
     * with literal text in between that stays outside every span.
     */
    public void setupTermsText() {
        String fullText = getResources().getString(R.string.text_terms_and_conditions);
        String oneLink = getResources().getString(R.string.text_one_link);
        String twoLink = getResources().getString(R.string.text_two_link);
        String treeLink = getResources().getString(R.string.text_tree_link);

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        builder.append(" ");
        builder.append(oneLink);
        // The span start is the builder length after appending minus the link length, so the span
        // covers exactly the text just appended. Example: a length of 50 after appending a
        // 10-character link gives a span from 40 to 50.
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                hideKeyboardFor(widget);
                                // Each link hides the keyboard, then opens a WebPageFragment with
                                // its own title and URL string resources in the login container.
                                FragmentNavigator.navigateTo(WebPageFragment.newInstanceWithRulesName(R.string.menu_item_responsible_gaming, R.string.resp_gaming_url),
                                        getParentFragmentManager(), R.id.container_login, true);
                            }
                        }, builder.length() - oneLink.length(),
                builder.length(),
                0);
        builder.append(" \u043f\u0440\u0430\u0432\u0438\u043b\u0430\u043c\u0438 \u0431\u0443\u043a\u043c\u0435\u043a\u0435\u0440\u0441\u043a\u043e\u0439 \u043a\u043e\u043d\u0442\u043e\u0440\u044b, ");
        builder.append(twoLink);
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                hideKeyboardFor(widget);
                                FragmentNavigator.navigateTo(WebPageFragment.newInstanceWithRulesName(R.string.menu_item_betting_shops, R.string.betting_shops),
                                        getParentFragmentManager(), R.id.container_login, true);
                            }
                        }, builder.length() - twoLink.length(),
                builder.length(),
                0);
        builder.append(". \u0414\u0430\u043d\u043d\u044b\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u0435\u0440\u0432\u044b\u043c. \u0422\u0430\u043a\u0436\u0435 \u0434\u0430\u044e \u0441\u0432\u043e\u0435 ");
        builder.append(treeLink);
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                hideKeyboardFor(widget);
                                FragmentNavigator.navigateTo(WebPageFragment.newInstanceWithRulesName(R.string.menu_item_sports_regulation, R.string.sport_regulation_url),
                                        getParentFragmentManager(), R.id.container_login, true);
                            }
                        }, builder.length() - treeLink.length(), builder.length(), 0);
        builder.append(". ");

        // LinkMovementMethod passes taps on to the ClickableSpans; without it the links would not
        // respond to taps.
        binding.textTerms.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textTerms.setText(builder, TextView.BufferType.SPANNABLE);
    }
}
