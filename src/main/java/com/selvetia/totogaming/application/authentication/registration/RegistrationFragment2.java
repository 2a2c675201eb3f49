/*
 * Runs one page of account registration: it shows a configurable set of profile fields, checks
 * them as the user edits, and collects the values into a RegistrationViewModel shared through the
 * hosting activity. Country, currency, document type, city and bank are chosen in a PickerFragment
 * opened by step number, and the choice comes back through onItemSelected. Birth date and gender
 * use ChoiceDialog pop-ups instead. On submit, the trimmed values are pushed into the view model
 * and either saved (which later feeds onRegistrationResponse through the view model's error
 * LiveData) or the flow moves straight on to RegistrationFragment, depending on the isToto flag.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseRegistrationBinding;
import app.core.AppSession;
import app.picker.PickerAdapter;
import app.picker.PickerFragment;
import app.velderio.ChoiceDialog;
import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import app.velderio.ErrorResult;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;
import app.velderio.NotificationCanceller;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements PickerAdapter.ItemListener so that navigateToStep can register this fragment on each
 * PickerFragment it opens, which makes onItemSelected the single entry point for picker results.
 */
public final class RegistrationFragment2 extends HiltFragmentBase<BaseRegistrationBinding> implements PickerAdapter.ItemListener {

    /**
     * The last date picked, handed back to the date picker as its starting selection; null until a
     * date is chosen and reset to null when the view is destroyed.
     */
    private Calendar birthDate;
    /**
     * Index of the chosen entry in the genders array; stays at -1 until onGenderSelected runs, and
     * is passed to the dialog as the current choice.
     */
    private int genderIndex = -1;
    /**
     * Obtained in onAttach, so it exists before onCreateView and onViewCreated use it.
     */
    private RegistrationViewModel registrationViewModel;

    public static RegistrationFragment2 newInstance() {
        return new RegistrationFragment2();
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        // The provider is keyed on the activity, so the view model outlives this fragment's view
        // and is shared with other owners in the same activity; the cast assumes the host is a
        // FragmentActivity.
        registrationViewModel = new ViewModelProvider((FragmentActivity) context).get(RegistrationViewModel.class);
        registrationViewModel.loadInitialData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BaseRegistrationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the owner, the pending error value and this fragment's observers keeps a stale
        // registration response from being delivered when a new view is created.
        registrationViewModel.owner = null;
        registrationViewModel.getRegistrationErrorLiveData().setValue(null);
        registrationViewModel.removeObservers(this);
        birthDate = null;

        // The store is cleared only when the activity itself is finishing, which also drops the
        // shared registration data; on an ordinary view teardown the data survives.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().getViewModelStore().clear();
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean active) {
        binding.loadingIndicator.setLoading(active);
    }

    @Override
    public void onItemSelected(BaseData data) {
        if (data instanceof Country) {
            binding.countryLayout.setText(data.getName());
            // A new country makes the old city invalid, so the city text is blanked and the city
            // list is replaced with an empty one before the country is stored.
            binding.cityLayout.setText("");
            registrationViewModel.getCityListLiveData().postValue(new ArrayList<>());
            registrationViewModel.updateCountry((Country) data);

            // Passport rules depend on isArmeniaSelected, so text already typed is re-checked
            // against the newly chosen country.
            validatePassport();
        } else if (data instanceof Currency) {
            binding.currencyLayout.setText(data.getName());
            registrationViewModel.updateCurrency((Currency) data);
        } else if (data instanceof CityModel) {
            binding.cityLayout.setText(data.getName());
            registrationViewModel.updateCityId((CityModel) data);
        } else if (data instanceof DocumentTypes) {
            binding.documentTypeLayout.setText(data.getName());
            registrationViewModel.updateDocumentType((DocumentTypes) data);
            // The passport text is cleared because each document type has its own number format,
            // and a number typed for the previous type would not match.
            binding.passportLayout.setText("");
        } else if (data instanceof Bank) {
            binding.bankLayout.setText(data.getName());
            registrationViewModel.updateBank((Bank) data);
        }

        // Every branch ends by closing the picker, which sits on the back stack above this
        // fragment; data of any other type closes it without changing anything.
        hideKeyboard();
        FragmentNavigator.popBackStack(getFragmentManager());

    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean isLayoutFilled(final CustomTextInputLayout layout) {
        boolean isValid = false;
        // Only names, passport and address get custom checks here; every other field id falls
        // through to the base class rule and returns its result directly.
        switch (layout.getId()) {
            case R.id.first_name_layout:
            case R.id.last_name_layout:
                // Example: "A" fails and "Al" passes; the length is taken on the raw text, not the
                // trimmed one.
                isValid = layout.getText().length() >= 2 && !TextUtils.isEmpty(layout.getText());
                break;
            case R.id.text_input_passport_id:
                isValid = isValidDocumentNumber(layout.getText());
                break;
            case R.id.address_input_layout:
                // The address only has to be non-empty.
                isValid = layout.getText().length() >= 1 && !TextUtils.isEmpty(layout.getText());
                break;
            default:
                return super.isLayoutFilled(layout);
        }

        return isValid;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        // Submit starts disabled; the watchers registered below enable it once the watched fields
        // pass isLayoutFilled.
        setSubmitEnabled(false);

        // Only fields switched on by the registration_show_* boolean resources are collected, so
        // hidden fields never block submit and never get focus listeners.
        List<CustomTextInputLayout> inputLayouts = new ArrayList<>();

        if (getResources().getBoolean(R.bool.registration_show_first_name)) {
            inputLayouts.add(binding.firstNameLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_last_name)) {
            inputLayouts.add(binding.lastNameLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_country_field)) {
            inputLayouts.add(binding.countryLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_city_field)) {
            inputLayouts.add(binding.cityLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_date_of_birth)) {
            inputLayouts.add(binding.birthDateLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_currency_field)) {
            inputLayouts.add(binding.currencyLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_gender_field)) {
            inputLayouts.add(binding.genderLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_passport_page_1)) {
            inputLayouts.add(binding.passportLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_address)) {
            inputLayouts.add(binding.addressLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_document_type_page_1)) {
            inputLayouts.add(binding.documentTypeLayout);
        }
        if (getResources().getBoolean(R.bool.registration_show_bank_field)) {
            inputLayouts.add(binding.bankLayout);
        }

        // The same list drives both the text watchers and the focus listeners, so both always
        // cover the same set of fields.
        watchLayouts(inputLayouts.toArray(new CustomTextInputLayout[0]));
        attachFocusListeners(inputLayouts.toArray(new CustomTextInputLayout[0]));

        setupDateFields();


        // Each picker field is wired twice, on the layout and on its inner EditText, because a tap
        // on either one has to open the picker.
        setOnClickWhenOnline(binding.countryLayout, this::onCountryClicked);
        setOnClickWhenOnline(binding.countryLayout.getEditText(), this::onCountryEditClicked);

        setOnClickWhenOnline(binding.currencyLayout, this::onCurrencyClicked);
        setOnClickWhenOnline(binding.currencyLayout.getEditText(), this::onCurrencyEditClicked);

        setOnClickWhenOnline(binding.cityLayout, this::onCityClicked);
        setOnClickWhenOnline(binding.cityLayout.getEditText(), this::onCityEditClicked);

        setOnClickWhenOnline(binding.documentTypeLayout, this::onDocumentTypeClicked);
        setOnClickWhenOnline(binding.documentTypeLayout.getEditText(), this::onDocumentTypeEditClicked);

        setOnClickWhenOnline(binding.bankLayout, this::onBankClicked);
        setOnClickWhenOnline(binding.bankLayout.getEditText(), this::onBankEditClicked);

        // Gender opens a local dialog instead of a picker, so it is wired with plain click
        // listeners rather than setOnClickWhenOnline.
        binding.genderLayout.setOnClickListener(this::onGenderClicked);
        binding.genderLayout.getEditText().setOnClickListener(this::onGenderEditClicked);

        observeRegistrationResponse();
        setupSubmitButton();

        binding.lastNameLayout.getEditText().setOnEditorActionListener(this::onEditorAction);

        // When the view model already holds a country or bank, or loads exactly one country or
        // currency, these observers fill in the field without waiting for the user.
        registrationViewModel.getCountryLiveData().observe(getViewLifecycleOwner(), this::onCountryChanged);
        registrationViewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), this::onCountriesLoaded);
        registrationViewModel.getBankLiveData().observe(getViewLifecycleOwner(), this::onBankChanged);
        registrationViewModel.getCurrenciesLiveData().observe(getViewLifecycleOwner(), this::onCurrenciesLoaded);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {
        // Runs when a field loses focus. A blank name gets the empty-field message and a name that
        // is too short gets the name message, e.g. "" gives error_field_empty and "A" gives
        // error_first_name.
        boolean isFilled = isLayoutFilled(layout);
        String trimValue = layout.getText().trim();

        switch (layout.getId()) {
            case R.id.first_name_layout:
                setFieldError(binding.firstNameLayout, trimValue.isEmpty() ? R.string.error_field_empty : R.string.error_first_name, !isFilled);
                break;
            case R.id.last_name_layout:
                setFieldError(binding.lastNameLayout, trimValue.isEmpty() ? R.string.error_field_empty : R.string.error_last_name, !isFilled);
                break;
            case R.id.address_input_layout:
                setFieldError(binding.addressLayout, R.string.error_address, !isFilled);
                break;
            case R.id.text_input_passport_id:
                // Passport errors are worked out in validatePassport because the message depends
                // on the country and document type.
                validatePassport();
                break;
        }
    }

    /**
     * Picker steps used in this class: 0 country, 1 currency, 2 document type, 3 city, 4 bank.
     */
    private void onCityClicked(View view) {
        navigateToStep(3);
    }

    private void onCityEditClicked(View view) {
        navigateToStep(3);
    }

    private void onDocumentTypeClicked(View view) {
        navigateToStep(2);
    }

    private void onDocumentTypeEditClicked(View view) {
        navigateToStep(2);
    }

    private void onBankClicked(View view) {
        navigateToStep(4);
    }

    private void onDateSelected(Calendar selectedDate) {
        birthDate = selectedDate;
        binding.birthDateLayout.setText(DateFormatter.format(selectedDate, false));
        registrationViewModel.updateBirthDate(selectedDate);

        // After a date is picked with the country field shown but still empty, the country picker
        // opens straight away; when NotificationCanceller.isEnabled returns false, showNoInternet
        // runs instead.
        if (TextUtils.isEmpty(binding.countryLayout.getText()) && getResources().getBoolean(R.bool.registration_show_country_field)) {
            if (NotificationCanceller.isEnabled(requireContext())) {
                navigateToStep(0);
            } else {
                showNoInternet();
            }
        }
    }

    private void onRegistrationResponse(BaseRegistrationErrorResponse<RegistrationError> response) {
        // Loading is switched off before the null check, so the null value set in onDestroyView
        // also clears the spinner.
        setLoading(false);
        if (response == null) return;

        // When errors are present, the key of the first one is always shown, even if this fragment
        // is not the active one.
        if (!CollectionUtils.isEmpty(response.getErrorObject())) {
            showError(ErrorResult.newBuilder()
                    .setCode(8)
                    .setTitle(R.string.label_registration)
                    .setData(response.getErrorObject().get(0).getKey())
                    .build());
        }

        // The full error text or the move to the next page only happens while FragmentNavigator
        // reports this fragment as active, so a response arriving behind a picker does not
        // navigate.
        if (FragmentNavigator.isActive(getFragmentManager(), this)) {
            if (!CollectionUtils.isEmpty(response.getErrorObject())) {
                // All messages are joined with newlines; for example, errors "A", "B" and "C" give
                // "A\nB\nC" in a single error dialog.
                StringBuilder b = new StringBuilder(response.getErrorObject().get(0).getMessage());
                List<RegistrationError> errors = response.getErrorObject();

                for (int i = 1; i < errors.size(); i++) {
                    RegistrationError currentError = errors.get(i);

                    b.append("\n");
                    b.append(currentError.getMessage());
                }

                showError(ErrorResult.newBuilder()
                        .setCode(8)
                        .setTitle(R.string.label_registration)
                        .setData(b.toString())
                        .build());
            } else {
                // An empty or null error list counts as success and opens RegistrationFragment,
                // adding it to the back stack.
                FragmentNavigator.openFragment(RegistrationFragment.newInstance(false), getFragmentManager(), R.id.container_login, true);
            }
        }
    }


    private void showDatePicker() {
        hideKeyboard();
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        ChoiceDialog.showDatePickerDialog(
                getContext(),
                R.style.DarkDialogTheme_DatePicker,
                generalConfig != null ? generalConfig.getMinAge() : 0,
                birthDate,
                this::onDateSelected
        );
    }


    private void navigateToStep(int step) {
        hideKeyboard();
        // Cities are reloaded for the current country whenever a picker opens, whatever the step,
        // as long as a country id above zero is set.
        if (registrationViewModel.getCountryId2() > 0) {
            registrationViewModel.loadCities(registrationViewModel.getCountryId2());
        }

        PickerFragment pickerFragment = PickerFragment.newInstance(step);
        FragmentNavigator.openFragment(pickerFragment, getFragmentManager(), R.id.container_login, true);
        // The listener is set on the picker so that the user's choice returns to onItemSelected.
        pickerFragment.setListener(this);
    }

    private boolean isValidDocumentNumber(String documentNumber) {
        // For isArmeniaSelected, document type 3 must pass isNineDigitId, while type 1 and every
        // other type must pass isPassportNumber.
        if (registrationViewModel.isArmeniaSelected()) {
            if (registrationViewModel.getUserInfo().getDocumentType() == 1) {
                return InputValidators.isPassportNumber(documentNumber);
            } else if (registrationViewModel.getUserInfo().getDocumentType() == 3) {
                return InputValidators.isNineDigitId(documentNumber);
            } else {
                return InputValidators.isPassportNumber(documentNumber);
            }
        } else {
            // Outside that case any number of five or more characters is accepted, e.g. "1234"
            // fails and "12345" passes.
            return !(documentNumber.length() < 5 || TextUtils.isEmpty(documentNumber));
        }
    }

    private void setFieldError(CustomTextInputLayout layout, int errorId, boolean isError) {
        if (isError) {
            layout.setError(getString(errorId));
        } else {
            // The error is cleared only when the field also passes isLayoutFilled, so a field that
            // is neither flagged nor filled keeps any error it already shows.
            if (isLayoutFilled(layout)) {
                layout.setError(null);
            }
        }
    }

    private void setPassportError(boolean isFilled, int errorId) {
        setFieldError(binding.passportLayout, errorId, !isFilled);
    }

    private void observeRegistrationResponse() {
        observeViewModel(registrationViewModel);

        registrationViewModel.getRegistrationErrorLiveData().observe(getViewLifecycleOwner(), this::onRegistrationResponse);
    }

    private void setupSubmitButton() {
        setOnClickWhenOnline(binding.submitButton, this::onSubmitClicked);
    }

    private void validatePassport() {

        // An empty passport field is left without an error; emptiness is handled by the
        // submit-button watchers instead.
        if (binding.passportLayout.getText().length() == 0) return;

        boolean isValid = isValidDocumentNumber(binding.passportLayout.getText());

        // The branching mirrors isValidDocumentNumber so that the message matches the rule that
        // was checked: the ID-card message for type 3, the passport message otherwise.
        if (registrationViewModel.isArmeniaSelected()) {
            if (registrationViewModel.getUserInfo().getDocumentType() == 1) {
                setPassportError(isValid, R.string.registration_armenian_passport_error);
            } else if (registrationViewModel.getUserInfo().getDocumentType() == 3) {
                setPassportError(isValid, R.string.registration_armenian_id_card_error);
            } else {
                setPassportError(isValid, R.string.registration_armenian_passport_error);
            }
        } else {
            setPassportError(isValid, R.string.error_passport_id);
        }
    }

    private void showGenderDialog() {
        hideKeyboard();
        Context context = getContext();

        if (context != null) {
            // Dialog indexes refer to this array, so its order must match the index-to-gender
            // mapping in onGenderSelected.
            String[] genders = context.getResources().getStringArray(R.array.genders);
            ChoiceDialog.showSingleChoiceDialog(
                    context,
                    R.string.choose_gender,
                    genderIndex,
                    genders,
                    (dialog, which) -> onGenderSelected(genders, dialog, which)
            );
        }
    }

    private void setupDateFields() {
        binding.birthDateLayout.setOnClickListener(this::onDateClicked);
        binding.birthDateLayout.getEditText().setOnClickListener(this::onDateEditClicked);
    }

    private void saveNames(final String firstName, final String lastName, final String personalId) {
        registrationViewModel.updateProfileFields(firstName, lastName, personalId);
    }

    private void onSubmitClicked(View view) {
        hideKeyboard();
        // Values are trimmed before storage, so the view model never receives leading or trailing
        // spaces.
        final String firstName = binding.firstNameLayout.getEditText().getTextString().trim();
        final String lastName = binding.lastNameLayout.getEditText().getTextString().trim();
        String document = binding.passportLayout.getEditText().getTextString().trim();

        // Optional fields are read only when their layout is enabled by a resource flag, so views
        // that are not shown are never read.
        if (getResources().getBoolean(R.bool.registration_show_second_last_name)) {
            final String secondLastName = binding.secondLastNameLayout.getEditText().getTextString().trim();
            registrationViewModel.updateSecondLastName(secondLastName);
        }

        if (getResources().getBoolean(R.bool.registration_show_address)) {
            final String address = binding.addressLayout.getEditText().getTextString().trim();
            registrationViewModel.updateAddress(address);
        }

        if (getResources().getBoolean(R.bool.registration_show_zip_code_field)) {
            final String zipCode = binding.zipCodeLayout.getEditText().getTextString().trim();
            registrationViewModel.updateZipCode(zipCode);
        }

        if (getResources().getBoolean(R.bool.registration_show_passport_page_1)) {
            registrationViewModel.updateDocumentNumber(document);
        }

        registrationViewModel.updateName(firstName, lastName);

        // With isToto set, the loading spinner stays on until onRegistrationResponse switches it
        // off. Otherwise no save happens here and the flow moves straight to RegistrationFragment.
        if (getResources().getBoolean(R.bool.isToto)) {
            setLoading(true);
            // The save is passed to runIfOnline, which decides whether saveNames runs.
            runIfOnline(() -> saveNames(firstName, lastName, document));
        } else {
            FragmentNavigator.openFragment(RegistrationFragment.newInstance(false), getFragmentManager(), R.id.container_login, true);
        }

    }

    private void onGenderSelected(final String[] genders, final DialogInterface dialog, final int item) {
        // The shown text and genderIndex are updated first, so reopening the dialog preselects
        // this entry.
        binding.genderLayout.setText(genders[item]);
        genderIndex = item;
        int genderType = 0;

        // Dialog index 0 is stored as gender 1 and index 1 as gender 2; any other index stores 0.
        switch (item) {
            case 0:
                genderType = 1;
                break;
            case 1:
                genderType = 2;
                break;
        }

        registrationViewModel.updateGender(genderType);
    }

    private void onDateClicked(View view) {
        showDatePicker();
    }

    private void onDateEditClicked(View view) {
        showDatePicker();
    }

    private void onNavigationClicked(View view) {
        hideKeyboard();
        // The toolbar arrow behaves exactly like the system back button.
        requireActivity().onBackPressed();
    }

    private void onCountryClicked(View view) {
        navigateToStep(0);
    }

    private void onBankEditClicked(View view) {
        navigateToStep(4);
    }

    private void onGenderClicked(View view) {
        showGenderDialog();
    }

    private void onGenderEditClicked(View view) {
        showGenderDialog();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing the Next action on the last-name keyboard hides the keyboard and consumes the
        // event, so focus does not move on to another field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            TextUtils.isEmpty(binding.birthDateLayout.getText());

            hideKeyboard();
            return true;
        }

        return false;
    }

    private void onCountryChanged(Country country) {
        // Null values are ignored, so an empty LiveData does not clear a country the user already
        // chose.
        if (country != null) {
            binding.countryLayout.setText(country.getName());
            registrationViewModel.updateCountry(country);
        }
    }

    private void onCountriesLoaded(List<Country> countries) {
        // A list of exactly one country is applied automatically; an empty list or several
        // countries leave the field for the user to pick.
        if (countries != null && countries.size() == 1) {
            binding.countryLayout.setText(countries.get(0).getName());
            registrationViewModel.updateCountry(countries.get(0));
        }
    }

    private void onBankChanged(Bank bank) {
        if (bank != null) {
            binding.bankLayout.setText(bank.getName());
            registrationViewModel.updateBank(bank);
        }
    }

    private void onCurrenciesLoaded(List<Currency> currencies) {
        // A list of exactly one currency is applied the same way; otherwise the currency picker
        // must be used.
        if (currencies != null && currencies.size() == 1) {
            binding.currencyLayout.setText(currencies.get(0).getName());
            registrationViewModel.updateCurrency(currencies.get(0));
        }
    }

    private void onCountryEditClicked(View view) {
        navigateToStep(0);
    }

    private void onCurrencyClicked(View view) {
        navigateToStep(1);
    }

    private void onCurrencyEditClicked(View view) {
        navigateToStep(1);
    }
}
