/*
 * Drives a registration form. It picks which input layouts to validate from resource flags and
 * checks each field as it loses focus. Username, email, phone, passport and referral values are
 * sent to the activity-scoped RegistrationViewModel for uniqueness checks, and the collected
 * values are submitted. Error codes come back from the server through the view model and set four
 * exists flags, which keep submit disabled through areLayoutsFilled until the matching field loses
 * focus again. Pickers for phone code, document type and city are pushed on the parent fragment
 * manager and report back through onItemSelected. When user data arrives, the fragment either
 * opens the Toto screen or stores the account and moves to phone verification or a deep-link
 * screen.
 */
package com.selvetia.totogaming.application.authentication.registration;

import app.web.WebPageFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import app.velderio.InputValidators;
import app.velderio.DeviceUtils;
import app.velderio.CollectionUtils;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.account.DeepLinkFragment;

import app.picker.PickerAdapter;
import app.picker.PickerFragment;

import toto.TotoNavigator;

import app.myprofile.verify.SendCodeVerificationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.BaseRegistrationBinding2;
import app.binding.CaptchaLayoutBinding;

import app.core.AppPreferences;
import app.core.AppSession;

import tracking.AppDataReset;

import event.EventObserver;

import auth.AuthenticationState;

public final class RegistrationFragment extends BaseHiltFragment<BaseRegistrationBinding2> implements PickerAdapter.ItemListener {

    /**
     * Assigned in onCreateView and read by every handler, so no handler may run before the view is
     * created.
     */
    private BaseRegistrationBinding2 binding4;

    /**
     * Taken from the activity's ViewModelProvider, so the instance is shared with other fragments
     * of the same activity and outlives this fragment's view.
     */
    private RegistrationViewModel viewModel;

    /**
     * Holds the layouts chosen by setupFields. It is passed to areLayoutsFilled whenever the whole
     * form is rechecked, and it is nulled in onDestroyView.
     */
    private CustomTextInputLayout[] activeLayouts;

    /**
     * Package-private so that RegistrationFragmentInjector can assign it.
     */
    MutableLiveData<AuthenticationState> stateLiveData;

    /**
     * Each of these four flags is set true only by applyServerErrors and is cleared when its field
     * loses focus. While any of them is true, hasExistingFieldErrors blocks submit.
     */
    private boolean emailExists = false;

    private boolean userNameExists = false;

    private boolean passportExists = false;

    private boolean phoneExists = false;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The superclass result is discarded. The returned view is the root of the freshly
        // inflated binding.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        binding4 = BaseRegistrationBinding2.inflate(layoutInflater, viewGroup, false);
        return binding4.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched in onAttach so the view model is ready before onStart and onViewCreated use it.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // making it null to free memory
        activeLayouts = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        viewModel.removeObservers(this);
        // When the country field is hidden by configuration, the phone code is reset on every
        // start.
        if (!getResources().getBoolean(R.bool.registration_show_country_field)) {
            viewModel.resetPhoneCode();
        }
        super.onStart();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding4.loadingView.setLoading(loading);
    }

    @Override
    public void onItemSelected(BaseData item) {
        // Picking a country changes the phone code. If a number was already typed, phoneExists is
        // cleared and the full number is re-sent with the new code, so code "+33" and number
        // "612345678" send "+33612345678". The country itself is stored only while no country id
        // is set (id 0), so later picks change only the code.
        if (item instanceof Country) {
            Country country = ((Country) item);
            if (!TextUtils.isEmpty(binding4.phoneLayout.getText())) {
                phoneExists = false;
                viewModel.updatePhoneNumber(country.getCountryCodeWithPlus() + binding4.phoneLayout.getText());
            }
            if (viewModel.getCountryId2() == 0) {
                viewModel.updateCountry(country);
            }
            binding4.phoneCodeField.setText(country.getCountryCodeWithPlus());
        } else if (item instanceof DocumentTypes) {
            binding4.documentTypeField.setText(item.getName());
            viewModel.updateDocumentType((DocumentTypes) item);
        } else if (item instanceof CityModel) {
            binding4.cityLayout.setText(item.getName());
            viewModel.updateCityId((CityModel) item);
        }
        // Runs for every item type, including unknown ones, so the picker always closes.
        FragmentNavigator.popBackStack(getParentFragmentManager());
    }

    @Override
    protected Button getSubmitButton() {
        return binding4.submitButton;
    }

    @Override
    public boolean isLayoutFilled(CustomTextInputLayout layout) {
        // Per-field validity rules, keyed by view id. A login of "abcd" fails (4 chars); "abcde"
        // passes unless it equals the password. A card number must be exactly 16 chars. A password
        // must be strong, at least 2 chars, and differ from the username. Any id not listed
        // returns false.
        switch (layout.getId()) {
            case R.id.text_input_phone_number:
                return isPhoneValid();
            case R.id.text_input_email:
                return InputValidators.isValidEmail(layout.getText());
            case R.id.login_input:
                return layout.getTextLength() >= 5 &&
                        !layout.getText().equals(binding4.passwordLayout.getText());
            case R.id.account_number_layout:
            case R.id.text_input_passport_id:
                return layout.getText().length() >= 5 && !TextUtils.isEmpty(layout.getText());
            case R.id.address_input_layout:
                return layout.getText().length() >= 1 && !TextUtils.isEmpty(layout.getText());
            case R.id.card_bank_no_layout:
                return layout.getText().length() == 16;
            case R.id.account_holder_layout:
                return !TextUtils.isEmpty(layout.getText());
            case R.id.text_input_referral_id:
                return isReferralValid();
            case R.id.text_input_repeat_password:
                return layout.getText().equals(binding4.passwordLayout.getText());
            case R.id.text_input_password:
                return InputValidators.isStrongPassword(layout.getText())
                        && layout.getTextLength() >= 2 &&
                        !layout.getText().equals(binding4.userNameLayout.getText());
            case R.id.captcha_text:
                return !TextUtils.isEmpty(layout.getText());
            default:
                return false;
        }
    }

    @Override
    public boolean areTextsFilled(EditText[] fields) {
        return super.areTextsFilled(fields);
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {
        // Submit needs every active layout valid, the agreement box checked, no exists flag
        // raised, and a city when the city field is shown.
        return super.areLayoutsFilled(layouts) && binding4.agreeCheckBox.isChecked() && !hasExistingFieldErrors() && isCityValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding4.toolbar.setNavigationOnClickListener(this::onBackClicked);

        viewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), this::onCountriesLoaded);
        // These fields are not focusable, so a tap goes to the click handler that opens a picker
        // rather than bringing up a keyboard.
        binding4.phoneCodeField.setFocusable(false);
        binding4.documentTypeField.setFocusable(false);
        binding4.cityLayout.setFocusable(false);

        setOnClickWhenOnline(binding4.phoneCodeField, this::onPhoneCodeClicked);
        setOnClickWhenOnline(binding4.lookupButton, this::onLookupClicked);
        setOnClickWhenOnline(binding4.documentTypeField, this::onDocumentTypeClicked);
        setOnClickWhenOnline(binding4.cityLayout, this::onCityClicked);

        observeViewModel();
        setupSubmitButton();
        setupFields();

        // Auto-login on the host activity is turned off while this form is shown.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setAutoLoginEnabled(false);
        }

        setupTermsText();

        // A new captcha is requested on every view creation. The image arrives through live data,
        // and refresh reloads it and clears the typed answer.
        viewModel.loadCaptcha();
        final CaptchaLayoutBinding captchaBinding = binding4.captchaBinding;
        captchaBinding.getRoot().setVisibility(View.VISIBLE);

        viewModel.getCaptchaLiveData().observe(getViewLifecycleOwner(), captchaBinding.captchaImage::setImageBitmap);
        captchaBinding.refreshButton.setOnClickListener(v -> onCaptchaRefreshClicked(captchaBinding, v));
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {
        // Validity is computed once and reused for the error decision. For the fields that are
        // checked on the server, the exists flag is cleared first, and the server check runs only
        // when the local rules pass. For email, an empty text shows error_email_empty while "a@b"
        // shows error_email.
        final boolean isFilled = isLayoutFilled(layout);
        final String text = layout.getText();
        switch (layout.getId()) {
            case R.id.account_number_layout:
                setFieldError(binding4.accountNumberLayout, R.string.error_account_number, !isFilled);
                break;
            case R.id.account_holder_layout:
                setFieldError(binding4.accountHolderLayout, R.string.error_field_empty, !isFilled);
                break;
            case R.id.card_bank_no_layout:
                setFieldError(binding4.cardBankNoLayout, R.string.error_card_bank_no, !isFilled);
                break;
            case R.id.text_input_phone_number:
                phoneExists = false;
                setFieldError(binding4.phoneLayout, R.string.error_phone, !isFilled);
                if (isFilled) {
                    runIfOnline(() -> checkPhoneExists(text));
                }
                break;
            case R.id.text_input_email:
                emailExists = false;
                setFieldError(binding4.emailLayout, text.isEmpty() ? R.string.error_email_empty : R.string.error_email, !isFilled);
                if (isFilled) {
                    runIfOnline(() -> checkEmailExists(text));
                }
                break;
            case R.id.login_input:
                userNameExists = false;
                // passwordsMatch is true when the password equals the username. So for username
                // "alice1" with password "alice1", the message becomes
                // error_user_name_and_password_equals; otherwise, or when the text is empty, it is
                // error_user_name.
                setFieldError(binding4.userNameLayout, !passwordsMatch() || text.isEmpty() ? R.string.error_user_name : R.string.error_user_name_and_password_equals, !isFilled);
                if (isFilled) {
                    runIfOnline(() -> checkUserNameExists(text));
                }
                break;
            case R.id.text_input_passport_id:
                passportExists = false;
                setFieldError(binding4.passportLayout, R.string.error_passport_id, !isFilled);
                if (isFilled) {
                    runIfOnline(() -> checkPassportExists(text));
                }
                break;
            case R.id.text_input_referral_id:
                setFieldError(binding4.referralLayout, R.string.error_referral_id, !isFilled);
                if (isFilled) {
                    runIfOnline(() -> checkReferralExists(text));
                }
                break;
            case R.id.text_input_password:
                // The repeat field is rechecked only once it holds at least 2 chars, so editing
                // the password updates a mismatch error that is already shown.
                if (binding4.repeatPasswordLayout.getTextLength() >= 2) {
                    setFieldError(binding4.repeatPasswordLayout, R.string.error_change_password_not_matches,
                            !binding4.repeatPasswordLayout.getText().equals(binding4.passwordLayout.getText()));
                }
                setFieldError(binding4.passwordLayout, !passwordsMatch() || text.isEmpty() ? R.string.error_password : R.string.error_user_name_and_password_equals, !isFilled);
                break;
            case R.id.text_input_repeat_password:
                // The repeat field counts as fine when it matches, or when the password is still
                // empty, so no mismatch is flagged before a password exists.
                boolean isPwdsMatch = isFilled || binding4.passwordLayout.getText().isEmpty();
                setFieldError(binding4.repeatPasswordLayout, R.string.error_change_password_not_matches, !isPwdsMatch);
                break;
            case R.id.captcha_text_input:
                binding4.captchaBinding.captchaLayout.setError(isFilled ? null : getString(R.string.error_capcha_is_required));
                break;
            default:
                break;
        }
    }

    /**
     * Compares the password with the username, not with the repeated password.
     */
    private boolean passwordsMatch() {
        return binding4.passwordLayout.getText().equals(binding4.userNameLayout.getText());
    }

    /**
     * The city is required only when the city field is enabled by resource.
     */
    private boolean isCityValid() {
        return !getResources().getBoolean(R.bool.registration_show_city1_field) || !TextUtils.isEmpty(binding4.cityLayout.getText());
    }

    /**
     * The phone number without its code must be between 4 and 20 chars inclusive.
     */
    private boolean isPhoneValid() {
        return binding4.phoneLayout.getTextLength() >= 4 &&
                binding4.phoneLayout.getTextLength() <= 20;
    }

    /**
     * && binds tighter than ||, so the referral is optional: an empty value passes, "12345" fails,
     * and 6 to 10 chars pass.
     */
    private boolean isReferralValid() {
        String text = binding4.referralLayout.getText();
        return TextUtils.isEmpty(text) || text.length() >= 6
                && text.length() <= 10;
    }

    private void setupSubmitButton() {
        setOnClickWhenOnline(binding4.submitButton, this::submitRegistration);
    }

    /**
     * Submit starts disabled. Optional layouts join the list according to resource flags, and
     * password and repeat password are always added. The city field is only text-watched and never
     * enters activeLayouts, so its rule lives in isCityValid. Referral and captcha are also left
     * out of the list.
     */
    private void setupFields() {
        setSubmitEnabled(false);
        List<CustomTextInputLayout> layouts = new ArrayList<>();
        if (getResources().getBoolean(R.bool.registration_show_username)) {
            layouts.add(binding4.userNameLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_passport)) {
            layouts.add(binding4.passportLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_email)) {
            layouts.add(binding4.emailLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_card_bank_no)) {
            layouts.add(binding4.cardBankNoLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_account_holder)) {
            layouts.add(binding4.accountHolderLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_account_number)) {
            layouts.add(binding4.accountNumberLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_city1_field)) {
            watchTexts(binding4.cityLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_mobile)) {
            layouts.add(binding4.phoneLayout);
        }
        layouts.add(binding4.passwordLayout);
        layouts.add(binding4.repeatPasswordLayout);

        activeLayouts = layouts.toArray(new CustomTextInputLayout[0]);
        attachFocusListeners(activeLayouts);
        watchLayouts(activeLayouts);
        binding4.agreeCheckBox.setOnCheckedChangeListener(this::onAgreeChanged);
    }

    /**
     * realName is the username when the username field is shown and the email otherwise. Bank
     * fields are trimmed and pushed only when their flags are on. An empty promo field falls back
     * to AppPreferences.getBTag(). Captcha and promo values are set on the view model before
     * register is called.
     */
    private void submitRegistration(View view) {
        hideKeyboard();
        final String userName = binding4.userNameLayout.getText();
        final String email = binding4.emailLayout.getText();
        final String realName = getResources().getBoolean(R.bool.registration_show_username)
                ? userName : email;
        if (getResources().getBoolean(R.bool.registration_show_card_bank_no)) {
            final String cardNumber = binding4.cardBankNoLayout.getEditText().getTextString().trim();
            viewModel.updateCardNumber(cardNumber);
        }
        if (getResources().getBoolean(R.bool.registration_show_account_holder)) {
            final String accountHolder = binding4.accountHolderLayout.getEditText().getTextString().trim();
            viewModel.updateAccountHolder(accountHolder);
        }
        if (getResources().getBoolean(R.bool.registration_show_account_number)) {
            final String accountNumber = binding4.accountNumberLayout.getEditText().getTextString().trim();
            viewModel.updateAccountNumber(accountNumber);
        }
        final String phoneNumber = binding4.phoneLayout.getText();
        final String phoneCode = binding4.phoneCodeField.getText().toString();
        final String passport = binding4.passportLayout.getText();
        final String password = binding4.passwordLayout.getText();
        final String referralId = binding4.referralLayout.getText();
        final String captcha = binding4.captchaBinding.captchaInput.getTextString();
        String promoCode = TextUtils.isEmpty(binding4.promoCodeField.getText())
                ? AppPreferences.getBTag() : binding4.promoCodeField.getText();
        viewModel.updateCaptcha(captcha);
        String captchaId = viewModel.getCaptchaId();
        viewModel.updateCaptchaId(captchaId);
        viewModel.updatePromoCode(promoCode);
        viewModel.register(realName, email, phoneNumber, passport, password, referralId, phoneCode);
    }

    private void onAgreeChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any change to the checkbox rechecks the whole form.
        setSubmitEnabled(areLayoutsFilled(activeLayouts));
    }

    private void checkUserNameExists(String userName) {
        viewModel.updateUserName(userName);
    }

    private void checkEmailExists(String email) {
        viewModel.updateEmail(email);
    }

    /**
     * The phone code is prefixed here, the same way onItemSelected builds the number.
     */
    private void checkPhoneExists(String phone) {
        viewModel.updatePhoneNumber(binding4.phoneCodeField.getText() + phone);
    }

    private boolean hasExistingFieldErrors() {
        return emailExists || phoneExists || passportExists || userNameExists;
    }

    private void checkPassportExists(String passport) {
        viewModel.updatePassportId(passport);
    }

    private void checkReferralExists(String referralId) {
        viewModel.updateReferralId(referralId);
    }

    /**
     * The city list is loaded for the chosen country, or for the configured default country when
     * none is chosen. It stays 0 when no general config exists. Cities are loaded for every picker
     * type, and the listener is set after navigation.
     */
    public void openPicker(int type) {
        hideKeyboard();
        int countryId = 0;
        if (AppSession.getInstance().getGeneralConfig() != null) {
            countryId = viewModel.getCountryId2() == 0 ? AppSession.getInstance().getGeneralConfig().getDefaultCountry()
                    : viewModel.getCountryId2();
        }
        viewModel.loadCities(countryId);


        PickerFragment pickerFragment = PickerFragment.newInstance(type);
        FragmentNavigator.navigateTo(pickerFragment, getParentFragmentManager(), R.id.container_login, true);
        pickerFragment.setListener(this);
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onPhoneCodeClicked(View view) {
        openPhoneCodePicker();
    }

    /**
     * The lookup button and the document type field both open picker type 2.
     */
    private void onLookupClicked(View view) {
        openPicker(2);
    }

    private void onDocumentTypeClicked(View view) {
        openPicker(2);
    }

    private void onCityClicked(View view) {
        openPicker(3);
    }

    private void onCaptchaRefreshClicked(final CaptchaLayoutBinding captchaBinding, View view) {
        viewModel.loadCaptcha();
        captchaBinding.captchaInput.setText(null);
    }

    private void onUserDataLoaded(UserData account) {
        if (account != null) {
            // With the isToto flag, the fragment opens Toto and clears the back stack instead of
            // storing the account.
            if (getResources().getBoolean(R.bool.isToto)) {
                TotoNavigator.getInstance().openToto(getParentFragmentManager());
                FragmentNavigator.clearBackStack(getParentFragmentManager());
            } else {
                final SelvetiaAccount selvetiaAccount = new SelvetiaAccount(account.getUsername(), account.getFullName());
                // The mobile number used here is read from AppSession, not from the loaded
                // account.
                AppDataReset.resetForMobile(requireContext(), AppSession.getInstance().getUserData().getMobileNumber());
                if (getActivity() instanceof AuthenticationActivity) {
                    final String password = binding4.passwordLayout.getText();
                    ((AuthenticationActivity) getActivity()).addAccount(selvetiaAccount, password);
                }

                // When no_verify_mobile is true, the fragment goes to SendCodeVerificationFragment
                // with the view model's mobile number; otherwise it goes to DeepLinkFragment.
                if (getResources().getBoolean(R.bool.no_verify_mobile)) {
                    FragmentNavigator.navigateTo(SendCodeVerificationFragment.newInstance(3,
                                    viewModel.getUserInfo().getMobileNumber()), getParentFragmentManager(),
                            R.id.container_login, true);
                } else {
                    FragmentNavigator.navigateTo(DeepLinkFragment.newInstance(), getParentFragmentManager(),
                            R.id.container_login, false);
                }
            }
        }

    }

    private void onUserUpdated(Boolean loggedIn) {
        // After a login update, registration continues only if the session already holds user
        // data.
        if (loggedIn && AppSession.getInstance().getUserData() != null) {
            viewModel.continueAfterRegistration(AppSession.getInstance().getUserData());
        }
    }

    /**
     * Stores isFirstPage in the arguments bundle; the bundle is sized for that one entry.
     */
    public static RegistrationFragment newInstance(boolean isFirstPage) {
        final Bundle args = new Bundle(1);
        args.putBoolean("isFirstPage", isFirstPage);
        final RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTermsText() {
        String termsFull = getResources().getString(R.string.text_terms_and_conditions);
        String termsLink = getResources().getString(R.string.text_terms_and_conditions_link);
        String fullText;
        int start, end;
        // For RTL locales the link comes first with no separator, and the span covers 0 to the
        // link length. Otherwise the span starts at the end of termsFull, so the space is
        // clickable too: a 10-char termsFull and a 5-char link give a 16-char text with span 10 to
        // 16.
        if (DeviceUtils.isRtlLocale(Locale.getDefault())) {
            fullText = termsLink + termsFull;
            start = 0;
            end = termsLink.length();
        } else {
            fullText = termsFull + " " + termsLink;
            start = termsFull.length();
            end = fullText.length();
        }

        SpannableString spannableString = new SpannableString(fullText);

        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        hideKeyboardFor(widget);
                                        FragmentNavigator.openFragment(WebPageFragment.newInstanceWithRulesName(R.string.menu_item_terms_and_conditions,
                                                R.string.terms_conditions_url), getParentFragmentManager(), R.id.container_login, true);
                                    }

                                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final TextView termsText = binding4.termsText;
        termsText.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(getResources().getColor(R.color.input_layout_floating_hint_color));
    }

    private void showMobileVerification(boolean result) {
        // Verification opens only when the result is true and the session user exists with an
        // unverified mobile. The secondary phone is passed.
        if (result) {
            final UserData userData = AppSession.getInstance().getUserData();
            if (userData != null && !userData.isMobileVerified()) {
                FragmentNavigator.navigateTo(SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone()),
                        getParentFragmentManager(), R.id.container_login, true);
            }
        }
    }

    private void openPhoneCodePicker() {
        hideKeyboard();
        PickerFragment pickerFragment = PickerFragment.newInstance(0);
        FragmentNavigator.navigateTo(pickerFragment, getParentFragmentManager(), R.id.container_login, true);
        pickerFragment.setListener(this);
    }

    private void observeViewModel() {
        observeViewModel(viewModel);
        viewModel.getValidationErrorsLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(this::applyServerErrors));
        // The captcha-required signal feeds showMobileVerification.
        viewModel.getCaptchaRequiredLiveData().observe(getViewLifecycleOwner(), this::showMobileVerification);
        viewModel.getUserDataLiveData().observe(getViewLifecycleOwner(), this::onUserDataLoaded);
        // Login changes observed on the activity-scoped AuthenticationViewModel lead to
        // onUserUpdated, which calls continueAfterRegistration.
        AuthenticationViewModel authViewModel = new ViewModelProvider(requireActivity()).get(AuthenticationViewModel.class);
        authViewModel.getLoginLiveData().observe(getViewLifecycleOwner(), this::onUserUpdated);
    }

    private void onCountriesLoaded(List<Country> countries) {
        // An empty country list shows a bare "+". Otherwise the user info's phone code is shown.
        binding4.phoneCodeField.setText(CollectionUtils.isEmpty(countries) ?
                "+" : viewModel.getUserInfo().getPhoneCode());
    }

    /**
     * A false isError clears the error only when the field now passes isLayoutFilled. So
     * showFieldErrors with emailExists false leaves an invalid-email message in place.
     */
    private void setFieldError(CustomTextInputLayout field, int errorResource, boolean isError) {
        if (isError) {
            field.setError(getString(errorResource));
        } else if (isLayoutFilled(field)) {
            field.setError(null);
        }
    }

    private void showFieldErrors() {
        setFieldError(binding4.emailLayout, R.string.email_exists_error, emailExists);
        setFieldError(binding4.passportLayout, R.string.passport_id_exists_error, passportExists);
        setFieldError(binding4.phoneLayout, R.string.phone_num_exists_error, phoneExists);
        setFieldError(binding4.userNameLayout, R.string.user_name_exists_error, userNameExists);
        setSubmitEnabled(areLayoutsFilled(activeLayouts));
    }

    /**
     * Maps returned codes onto the exists flags; flags are only raised here, never cleared. The
     * referral code sets its error directly without a flag, so it does not block submit.
     * showFieldErrors then shows the messages and rechecks submit.
     */
    private void applyServerErrors(List<String> errors) {
        if (errors.contains("2") ||
                errors.contains("36") ||
                errors.contains(String.valueOf(8))) {
            emailExists = true;
        }
        if (errors.contains("69") ||
                errors.contains("37")) {
            passportExists = true;
        }

        if (errors.contains("10") ||
                errors.contains("38")) {
            phoneExists = true;
        }
        if (errors.contains("143")) {
            setFieldError(binding4.referralLayout, R.string.error_wrong_referral_id,true);
        }
        if (errors.contains("5") ||
                errors.contains("35") ||
                errors.contains("170")) {
            // These codes mark the phone when no username field is shown, and the username
            // otherwise.
            if (!getResources().getBoolean(R.bool.registration_show_username)) {
                phoneExists = true;
            } else {
                userNameExists = true;
            }
        }
        showFieldErrors();
    }
}
