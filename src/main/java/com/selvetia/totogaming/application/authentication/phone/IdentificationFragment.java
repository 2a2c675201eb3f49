package com.selvetia.totogaming.application.authentication.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppSession;
import app.binding.DocumentTypeBinding;
import app.binding.IdentificationBinding;
import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment that collects the user's identification data (first, last and middle name,
 * birth date, passport and INN/SNILS number) and submits it through
 * {@link IdentificationViewModel}.
 *
 * @see IdentificationViewModel
 * @see PhoneAuthenticationViewModel
 */
public final class IdentificationFragment
        extends HiltSecondaryBindingFragment<IdentificationBinding> {

    private IdentificationViewModel identificationViewModel;
    private PhoneAuthenticationViewModel phoneAuthViewModel;
    private CustomTextInputLayout[] inputLayouts;
    private Calendar birthDate;
    /**
     * Mirrors the spinner position: 0 selects INN (12 characters) and any other value selects
     * SNILS (11 characters). Validation and submit both read it.
     */
    private int documentType = 0;  // 0=INN, 1=SNILS

    /**
     * When {@code true}, the form only requires a birth date and the submit action
     * sends the birth date instead of the full INN payload.
     */
    private boolean isDocumentVerified = false;

    /** Optional callback notified upon successful identity verification. */
    private SuccessCallback successCallback;

    // =========================================================================
    // Callback Interface
    // =========================================================================

    /**
     * Callback interface invoked after a successful verification.
     */
    public interface SuccessCallback {
        /** Called when verification succeeds. */
        void onSuccess();
    }

    // =========================================================================
    // Lifecycle
    // =========================================================================

    /**
     * Inflates the view binding and obtains the view models scoped to this fragment.
     *
     * @param inflater inflater for the view hierarchy.
     * @param container parent view (may be {@code null}).
     * @param savedInstanceState previously saved state, if any.
     * @return the root view for this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view returned by the superclass is discarded; this fragment's root always comes from
        // its own binding.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = IdentificationBinding.inflate(
                inflater, container,false
        );

        // Both view models are scoped to this fragment, so a new fragment instance gets new view
        // models.
        identificationViewModel = new ViewModelProvider(this).get(IdentificationViewModel.class);
        phoneAuthViewModel = new ViewModelProvider(this).get(PhoneAuthenticationViewModel.class);
        observeViewModel(identificationViewModel);
        observeViewModel(phoneAuthViewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        identificationViewModel.removeObservers(this);
        super.onDestroyView();
    }

    /**
     * Registers a callback to be notified upon successful identity verification.
     *
     * @param callback callback implementation.
     */
    public void setSuccessCallback(SuccessCallback callback) {
        this.successCallback = callback;
    }

    @Override
    protected void setLoading(boolean shouldLoad) {
        binding.loadingView.setLoading(shouldLoad);
    }

    // =========================================================================
    // FormFragment Overrides
    // =========================================================================

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    /**
     * Determines whether the form is ready to submit:
     * <ul>
     *   <li><b>When isDocumentVerified:</b> only requires the birth date to be selected.</li>
     *   <li><b>Otherwise:</b> requires first/last name filled, a 10-character passport
     *       value, birth date selected, and document number to be the correct length
     *       (12 for INN, 11 for SNILS). Also enables the continue button when the
     *       personal fields are filled.</li>
     * </ul>
     */
    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {
        // In this mode the name, passport and document fields are ignored, and the continue
        // button's enabled state is left as it was.
        if (isDocumentVerified) {
            // Only need birth date in this mode
            return birthDate != null;
        }

        // Full form validation
        boolean fieldsFilled = !binding.firstNameLayout.getText().isEmpty()
                && !binding.lastNameLayout.getText().isEmpty()
                && binding.passportLayout.getText().length() == 10 // series (4 chars) followed by number
                && birthDate != null;

        // The document number is checked apart from fieldsFilled so that continue, which looks up
        // the INN, can be enabled before any document number exists.
        int docLength = binding.documentNumberLayout.getText().length();
        boolean docNumberValid = (documentType == 0) ? (docLength == 12) : (docLength == 11);

        // Continue needs only the personal fields. Submit also needs the super check and a
        // document number of the right length.
        binding.continueButton.setEnabled(fieldsFilled);

        return super.areLayoutsFilled(layouts) && fieldsFilled && docNumberValid;
    }

    // =========================================================================
    // View Lifecycle
    // =========================================================================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.continueButton.setOnClickListener(this::onContinueClick);
        binding.birthDateLayout.setOnClickListener(this::onBirthDateClick);
        // The inner edit text gets its own listener because taps on it are consumed there and
        // don't reach the layout's listener.
        binding.birthDateLayout.getEditText().setOnClickListener(this::onBirthDateEditClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        // getViewLifecycleOwner is only valid once the view exists, so observers are attached here
        // rather than in onCreateView.
        observeViewModel();
        // Must run before the spinner is set up, because the spinner's selection callback passes
        // inputLayouts to areLayoutsFilled.
        setupInputs();

        // Set birth date from registration info
        binding.birthDateLayout.setText(phoneAuthViewModel.getRegistrationInfo().getBirthDate());

        // Set up document type spinner
        setupDocumentSpinner();
    }

    // =========================================================================
    // Setup Methods
    // =========================================================================

    /**
     * Collects the input fields and attaches focus/validation listeners.
     */
    private void setupInputs() {
        // Submit starts disabled until the watched layouts report a filled form.
        setSubmitEnabled(false);

        // middleNameLayout is left out of this list, so it is never watched or required.
        List<CustomTextInputLayout> layouts = new ArrayList<>();
        layouts.add(binding.firstNameLayout);      // First name
        layouts.add(binding.lastNameLayout);       // Last name
        layouts.add(binding.birthDateLayout);      // Birth date
        layouts.add(binding.documentNumberLayout); // Document number (INN/SNILS)
        layouts.add(binding.passportLayout);       // Passport series and number
        inputLayouts = layouts.toArray(new CustomTextInputLayout[0]);

        attachFocusListeners(inputLayouts);
        watchLayouts(inputLayouts);
    }

    /**
     * Configures the document type spinner (INN / SNILS) and adjusts the document
     * number field's maximum length accordingly.
     */
    private void setupDocumentSpinner() {
        // The order must match documentType: index 0 is INN and index 1 is SNILS.
        String[] docTypes = {
                getString(R.string.inn),
                getString(R.string.snils)
        };

        Context context = getContext();
        // Without a context no adapter is set, and documentType keeps its default of 0.
        if (context == null) return;
        // This local shadows the int field documentType, which is why the listener writes through
        // IdentificationFragment.this.
        DocumentTypeBinding documentType = binding.documentTypeLayout;
        AppCompatSpinner documentTypeSpinner = documentType.spinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                R.layout.spinner_item_dark,
                docTypes
        );
        adapter.setDropDownViewResource(R.layout.spinner_item_dark);

        documentType.setLabel(R.string.document_type);
        documentTypeSpinner.setAdapter(adapter);
        documentTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        IdentificationFragment.this.documentType = position;

                        // Adjust max length: INN = 12 digits, SNILS = 11 digits
                        binding.documentNumberLayout.setMaxLength(position == 0 ? 12 : 11);

                        // Re-checks against the new expected length, so an error shown for the old
                        // type is updated at once.
                        validateDocumentLength();

                        // Re-evaluate form fill state on spinner selection change
                        boolean filled = areLayoutsFilled(inputLayouts);
                        setSubmitEnabled(filled);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
    }

    // =========================================================================
    // Observers
    // =========================================================================

    /**
     * Subscribes to the INN lookup result and the birth date verification result.
     */
    private void observeViewModel() {
        observeViewModel(identificationViewModel);
        identificationViewModel.getInnResult().observe(getViewLifecycleOwner(), this::setDocumentNumber);
        identificationViewModel.getBirthDateResult().observe(getViewLifecycleOwner(), this::onVerificationResult);
    }

    // =========================================================================
    // Layout Validation
    // =========================================================================

    /**
     * Validates and displays error messages for a form field that lost focus.
     *
     * @param inputLayout the {@link CustomTextInputLayout} that just lost focus.
     */
    @Override
    public void onLayoutInactive(CustomTextInputLayout inputLayout) {
        // An empty field gets the generic empty-field message. A non-empty field that still fails
        // the base check gets the field-specific message.
        boolean filled = isLayoutFilled(inputLayout);
        String text = inputLayout.getText();

        switch (inputLayout.getId()) {
            case R.id.first_name_layout:
                setLayoutError(binding.firstNameLayout,
                        text.isEmpty() ? R.string.error_field_empty
                                : R.string.error_first_name,
                        !filled);
                break;
            case R.id.last_name_layout:
                setLayoutError(binding.lastNameLayout,
                        text.isEmpty() ? R.string.error_field_empty
                                : R.string.error_last_name,
                        !filled);
                break;

            case R.id.text_code:
                validateDocumentLength();
        }
    }

    /**
     * Validates the document (INN/SNILS) number length and displays a length error.
     * <p>INN is expected to be exactly 12 digits; SNILS is expected to be exactly
     * 11 digits.</p>
     */
    private void validateDocumentLength() {
        int length = binding.documentNumberLayout.getText().length();

        // Nothing happens while the field is empty, so any existing error is neither shown nor
        // cleared. Example: with INN selected and 10 characters entered, the error is formatted
        // with 12.
        if (length > 0) {
            int expected = documentType == 0 ? 12 : 11;
            boolean valid = documentType == 0 ? (length == 12) : (length == 11);
            setFieldError(binding.documentNumberLayout,
                    String.format(getString(R.string.enter_symbols), expected), !valid);
        }
    }

    /**
     * Displays or clears an error on a {@link CustomTextInputLayout} based on the
     * given condition. Only clears the error if the field has content.
     *
     * @param inputLayout the layout to update.
     * @param errorResId  string resource for the error message.
     * @param showError   {@code true} to show the error, {@code false} to clear it.
     */
    private void setLayoutError(CustomTextInputLayout inputLayout,
                                int errorResId, boolean showError) {
        // An error is cleared only when the layout is filled. An unfilled layout keeps any error
        // it already shows.
        if (showError) {
            inputLayout.setError(getString(errorResId));
        } else if (isLayoutFilled(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    /**
     * Displays or clears an error on the given layout using a raw string message.
     * Only clears the error if the layout has content.
     *
     * @param inputLayout the layout to update.
     * @param error       error message string.
     * @param showError   {@code true} to show the error.
     */
    private void setFieldError(CustomTextInputLayout inputLayout, String error,
                               boolean showError) {
        if (showError) {
            inputLayout.setError(error);
        } else if (isLayoutFilled(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    // =========================================================================
    // Data Helpers
    // =========================================================================

    /**
     * Builds an {@link InnPayload} from current form fields. The passport value is
     * split into a 4-character series and the remaining number.
     *
     * @return assembled INN payload.
     */
    private InnPayload buildInnPayload() {
        // substring(0, 4) needs at least 4 characters. Continue and submit are enabled only by
        // checks that require exactly 10. Example: "1234567890" gives series "1234" and number
        // "567890".
        String clientSeria = binding.passportLayout.getText().substring(0, 4);
        String clientNumber = binding.passportLayout.getText().substring(4);

        // The middle name is passed as typed and may be empty. The birth date comes from the
        // picked Calendar, not from the field text.
        return new InnPayload(
                binding.firstNameLayout.getText(),
                binding.lastNameLayout.getText(),
                binding.middleNameLayout.getText(),
                DateFormatter.formatForRequest(
                        this.birthDate),
                clientSeria,
                clientNumber
        );
    }

    /**
     * Sets the selected birth date and formats it for display in the input field.
     *
     * @param date selected birth date.
     */
    private void setBirthDate(Calendar date) {
        // Only this method sets birthDate. Text put into the field elsewhere, such as the
        // registration birth date, leaves it null, so the birth-date checks stay unmet until a
        // date is picked.
        this.birthDate = date;
        binding.birthDateLayout.setText(
                DateFormatter.formatForDisplay(date, false));
    }

    /**
     * Populates the document number field with the received INN and switches the
     * document type spinner to INN.
     *
     * @param number the received document number; ignored when empty.
     */
    private void setDocumentNumber(String number) {
        // A null or empty result is ignored and keeps whatever the user typed.
        if (!TextUtils.isEmpty(number)) {

            binding.documentNumberLayout.setText(number);
            AppCompatSpinner spinner = binding.documentTypeLayout.spinner;
            int position = spinner.getSelectedItemPosition();
            if (position != 0) {
                // The selection listener may fire later, so documentType is set here as well to
                // take effect at once.
                spinner.setSelection(0);
                documentType = 0;
            }
        }
    }

    /**
     * Handles the verification result. On success, notifies the success callback
     * and navigates back.
     *
     * @param isVerified {@code true} if the verification succeeded.
     */
    private void onVerificationResult(Boolean isVerified) {
        // A false result leaves the user on this screen with no further action.
        if (isVerified) {
            // The callback runs before navigating back.
            if (successCallback != null) {
                successCallback.onSuccess();
            }
            requireActivity().onBackPressed();
        }
    }

    // =========================================================================
    // Click Handlers
    // =========================================================================

    /** Navigates back to the previous screen. */
    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Requests INN information for the entered personal data.
     */
    private void onContinueClick(View view) {
        InnPayload payload = buildInnPayload();
        identificationViewModel.requestInnInfo(payload);
    }

    /**
     * Opens the birth-date picker from the text layout click.
     */
    private void onBirthDateClick(View view) {
        showDatePicker();
    }

    /**
     * Opens the birth-date picker from the edit text click.
     */
    private void onBirthDateEditClick(View view) {
        showDatePicker();
    }

    /**
     * Submit handler:
     * <ul>
     *   <li><b>When isDocumentVerified:</b> submits the selected birth date.</li>
     *   <li><b>Otherwise:</b> constructs an {@link InnPayload} and assigns the
     *       document number to the appropriate field (INN or SNILS) based on the
     *       selected {@link #documentType}, then submits it.</li>
     * </ul>
     */
    private void onSubmitClick(View view) {
        if (isDocumentVerified) {
            identificationViewModel.updateBirthDate(
                    DateFormatter.formatForRequest(
                            birthDate));
        } else {
            InnPayload payload = buildInnPayload();

            // Exactly one of INN and SNILS is sent; the other is set to null explicitly.
            if (documentType == 0) {
                payload.setClientInn(binding.documentNumberLayout.getText());
                payload.setClientSnils(null);
            } else {
                payload.setClientInn(null);
                payload.setClientSnils(binding.documentNumberLayout.getText());
            }

            identificationViewModel.submitInn(payload);
        }
    }

    // =========================================================================
    // Factory
    // =========================================================================

    /**
     * Creates a new {@link IdentificationFragment} instance.
     *
     * @return a new fragment.
     */
    public static IdentificationFragment newInstance() {
        return new IdentificationFragment();
    }

    // =========================================================================
    // Date Picker
    // =========================================================================

    /**
     * Opens the birth-date picker with the minimum-age constraint from the
     * general config.
     */
    private void showDatePicker() {
        this.hideKeyboard();
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        // The minimum age falls back to 0 when no config is loaded. The current birthDate (null if
        // none was picked) preselects the picker, and the choice goes to setBirthDate.
        ChoiceDialog.showDatePicker(this.getContext(), R.style.DarkDialogTheme_DatePicker, config != null ? config.getMinAge() : 0, this.birthDate, this::setBirthDate);
    }
}
