/*
 * Shows one selected deposit method, checks its dynamic payment fields and starts the deposit.
 * onViewCreated takes the method from the shared NotificationHandler and then wires the view-model
 * observers. Submitting runs submitDeposit, which builds a payment locally, sends a card deposit,
 * or asks for a deposit URL. Results come back through LiveData: a payment response goes to
 * processPayment, which pays through the Idram app or opens DepositWebViewFragment with the field
 * values, and a URL goes to showPaymentWebPage. The fragment registers as the web page's listener
 * and passes history refreshes on to the host listener set by setPaymentListener.
 */
package com.selvetia.totogaming.application.deposit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.widget.RxTextView;
import app.deposit.DepositWebViewFragment;
import app.deposit.HistoryRefreshListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.UrlProvider;
import app.velderio.ErrorResult;
import app.velderio.AppLog;
import app.velderio.CollectionUtils;
import app.velderio.AmountFormatter;
import app.velderio.IdramPaymentUtils;
import app.velderio.FragmentNavigator;

import com.bumptech.glide.Glide;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.FragmentDepositBinding;

import app.core.MessageDisplay;

import app.core.AppSession;

import analytics.AnalyticsLogger;

import notification.NotificationHandler;

public final class DepositFragment extends BaseDepositFragment<FragmentDepositBinding> implements HistoryRefreshListener {

    private DepositPartnerViewModel partnerViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * The deposit method read from NotificationHandler in onViewCreated. Most handlers dereference
     * it without a null check.
     */
    private DepositItem depositItem;
    /**
     * Host callback for history refreshes, set through setPaymentListener and cleared in
     * onDestroyView.
     */
    private HistoryRefreshListener listener;

    public static DepositFragment newInstance() {
        return new DepositFragment();
    }

    /**
     * Receives a payment either from the LiveData observer or directly from submitDeposit. An
     * empty request endpoint means the deposit needs no further step, so it refreshes history and
     * shows success. Otherwise, with a live activity, it tries the Idram app and then builds the
     * web-page parameters.
     */
    private void processPayment(MakePaymentResponse makePaymentResponse) {
        if (TextUtils.isEmpty(depositItem.getRequestEndpoint())) {
            listener.refreshHistory();
            showDepositSuccess();
        } else {
            FragmentActivity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {

                String packageName = depositItem.getPackageName();

                // Pay through the Idram app when it is installed; on failure fall back to the web page
                if (!TextUtils.isEmpty(packageName)
                        && IdramPaymentUtils.isAppInstalled(activity, packageName)) {

                    // If the app supports external payments, it is started for a result and the
                    // method returns. If that start throws ActivityNotFoundException, the error is
                    // logged and control falls through to the web page.
                    if (IdramPaymentUtils.isExternalPaymentSupported(activity)) {
                        String receiverName = getString(R.string.toto_idram_receiver_name);
                        String idramAccountNumber = "YOUR_IDRAM_RECEIVER_ID";
                        final IdramDeposit idramDeposit =
                                new IdramDeposit(makePaymentResponse.getId(), receiverName, idramAccountNumber);

                        // The amount for the Idram request is taken from getAmount, while the
                        // web-page path below uses getRealAmount.
                        final BigDecimal amount = new BigDecimal(makePaymentResponse.getAmount());

                        final Intent intent = IdramPaymentUtils.createIntent(idramDeposit, amount, null);

                        try {
                            startActivityForResult(intent, 0);
                            return;
                        } catch (ActivityNotFoundException ex) {
                            AppLog.logError("Idram app is not installed on the user device, or external payments are not supported by the current app version");
                        }
                    } else {
                        // The installed app without external payment support is simply launched to
                        // its main screen. The web page is not opened in that case.
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        return;
                    }
                }

                // Appends one additional_parameter-formatted entry per field, in the order the
                // fields appear in the layout.
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < binding.paymentFieldsLayout.getChildCount(); i++) {
                    if (binding.paymentFieldsLayout.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout textInputLayout =
                                (PaymentTextInputLayout) binding.paymentFieldsLayout.getChildAt(i);

                        PaymentFields paymentField = textInputLayout.getPaymentField();

                        if (!TextUtils.isEmpty(paymentField.getRequestKey())) {
                            // For an amount field, a positive real amount from the response
                            // replaces the typed text. For example, a realAmount of 1200.0 is sent
                            // instead of whatever the user entered, while a realAmount of 0 keeps
                            // the typed value.
                            if (paymentField.getRequestKey().equalsIgnoreCase("amount") && makePaymentResponse.getRealAmount() > 0d) {
                                builder.append(String.format(getString(R.string.additional_parameter), paymentField.getRequestKey(), String.valueOf(makePaymentResponse.getRealAmount())));
                            } else {
                                builder.append(String.format(getString(R.string.additional_parameter), paymentField.getRequestKey(), textInputLayout.getEditText().getTextString()));
                            }
                        }
                    } else {
                        // Every child that is not a PaymentTextInputLayout is cast to
                        // AppCompatCheckBox and must carry its PaymentFields as its tag.
                        AppCompatCheckBox appCompatCheckBox =
                                (AppCompatCheckBox) binding.paymentFieldsLayout.getChildAt(i);

                        PaymentFields paymentField = (PaymentFields) appCompatCheckBox.getTag();

                        // The checkbox state is sent as "new" when checked and "pay" otherwise.
                        builder.append(String.format(getString(R.string.additional_parameter), paymentField.getRequestKey(), appCompatCheckBox.isChecked() ? "new" : "pay"));
                    }
                }

                // Option choices held in the partner view model are added after the field values,
                // each mapped to its text by getOptionText.
                if (partnerViewModel.getAdditionalParameters() != null) {
                    for (Map.Entry<String, Integer> entry : partnerViewModel.getAdditionalParameters().entrySet()) {
                        builder.append(String.format(getString(R.string.additional_parameter), entry.getKey(), getOptionText(entry.getValue())));
                    }
                }

                String convertedCurrencyId = depositItem.getConvertedCurrencyId();
                // Falls back to the session currency when the method has no converted currency.
                String currencyShortName = TextUtils.isEmpty(convertedCurrencyId) ? AppSession.getCurrencyShortName() : convertedCurrencyId;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                DepositWebViewFragment fragment = DepositWebViewFragment.createWithPayment(
                        makePaymentResponse.getId(),
                        makePaymentResponse.getRealAmount(),
                        makePaymentResponse.getPaymentSystemId(),
                        depositItem.getRequestEndpoint(),
                        builder.toString(),
                        currencyShortName
                );

                // Registering this fragment as the listener lets the web page trigger
                // refreshHistory, which forwards to the host.
                fragment.setListener(this);
                FragmentNavigator.navigateTo(fragment, supportFragmentManager,
                        R.id.content_holder_full, true, 0);
                hideKeyboard();
            }
        }
    }

    /**
     * A true argument collapses the details: it hides the container, shows the "more" label and
     * the down arrow. A false argument expands them.
     */
    private void setDetailsExpanded(boolean expanded) {
        int res = expanded ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.detailsContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
        binding.detailsToggleText.setText(expanded ? R.string.text_more : R.string.text_hide);
        binding.detailsToggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);

    }

    /**
     * Shows the success message, then leaves the deposit screen with a back press on the activity.
     */
    private void showDepositSuccess() {
        ErrorResult errorResult =
                ErrorResult.newBuilder()
                        .setTitle(R.string.navigation_label_deposit)
                        .setLevel(R.string.deposit_account_success)
                        .setCode(4)
                        .build();

        MessageDisplay.show2(requireActivity(), errorResult);
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Both view models are scoped to this fragment, while the observers follow the view lifecycle,
     * so they stop when the view is destroyed.
     */
    private void observeViewModels() {
        partnerViewModel = new ViewModelProvider(this).get(DepositPartnerViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        super.observeViewModel(partnerViewModel);
        partnerViewModel.getMakePaymentResponse().observe(getViewLifecycleOwner(), this::processPayment);
        partnerViewModel.getPaymentData().observe(getViewLifecycleOwner(), this::onCloseEvent);
        // A URL produced by requestDepositUrl in submitDeposit arrives here.
        partnerViewModel.getUrl().observe(getViewLifecycleOwner(), this::showPaymentWebPage);
        paymentViewModel.getClientConfirmResponse().observe(getViewLifecycleOwner(), this::updateConfirmCheckbox);
    }

    /**
     * Logs the exchanger type only for methods without an alias, and only once exchanger types
     * have been loaded into the session.
     */
    private void logPaymentType() {
        if (
                TextUtils.isEmpty(depositItem.getAlias()) &&
                        !CollectionUtils.isEmpty(AppSession.getInstance().getExchangerTypes())) {
            ExchangerType exchangerType = AppSession.getInstance().getExchangerType(depositItem.getPaymentSystemId());

            if (exchangerType != null) {
                AnalyticsLogger.logEvent("Tag", exchangerType.getTag());
                AnalyticsLogger.logEvent("TagNumber", exchangerType.getTagNumber());
                AnalyticsLogger.logEvent("PaymentSystemId", exchangerType.getPaymentSystemId());
            }
        }
    }

    /**
     * Live check run on each text change of one field. It only sets or clears the field's error
     * and never touches the submit button. An empty value is never marked as an error.
     */
    private void validateField(CustomTextInputLayout field, PaymentFields fields, CharSequence s) {
        boolean isError = false;
        String errorText = "";
        String value = field.getEditText().getTextString();
        // A value with no amount, or a field without min/max, parses as zero instead of throwing.
        double amount = Double.parseDouble(fields.isValidateWithMinMax() && AmountFormatter.hasValue(value) ? value : getString(R.string.text_zero));

        if (fields.isValidateWithMinMax()) {
            // For example, with a minimum of 100 and a maximum of 5000, "50" and "6000" are errors
            // and "100" is not.
            isError = !TextUtils.isEmpty(value) && (amount < depositItem.getMinAmount() || amount > depositItem.getMaxAmount());
            errorText = String.format(getString(R.string.text_valid_amount),
                    depositItem.getMinAmount(), depositItem.getMaxAmount());
        } else if (fields.isValidateWithMaxLength()) {
            // A zero minimum length means the value must be exactly the maximum length; for
            // example, with a maximum of 16, "1234" is an error. Otherwise the length must lie
            // within the range.
            boolean isValid = fields.getMinCharacterLength() == 0 ?
                    fields.getMaxCharacterLength() == value.length() :
                    value.length() >= fields.getMinCharacterLength()
                            && value.length() <= fields.getMaxCharacterLength();
            isError = !TextUtils.isEmpty(value) && !isValid;
            errorText = String.format(fields.getMinCharacterLength() == 0 ?
                            getString(R.string.error_text_symbols_count) :
                            getString(R.string.error_text_char_count_custom,
                                    fields.getMinCharacterLength(), fields.getMaxCharacterLength()),
                    fields.getMaxCharacterLength());

        } else if (fields.isValidateWithRegex()) {
            Pattern pattern = Pattern.compile(fields.getRegex());
            Matcher matcher = pattern.matcher(value);
            // matches() requires the whole value to fit the pattern, not just a part of it.
            isError = !matcher.matches() && !TextUtils.isEmpty(value);
            errorText = fields.getErrorHint();
        }

        // A null error clears any message shown earlier.
        field.setError(!isError ? null : errorText);
    }

    private void onWebsiteClick(View view) {
        openUrl(depositItem.getWebsite());
    }

    private void onSubmitClick(View view) {
        hideKeyboard();
        submitDeposit();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            hideKeyboard();
            getActivity().onBackPressed();
        }
    }

    private void onToggleDetailsClick(View view) {
        // Passes whether the details are currently visible, so each click flips the state.
        setDetailsExpanded(binding.detailsContainer.getVisibility() == View.VISIBLE);
    }

    /**
     * Triggered by payment data from the partner view model; it only leaves the screen.
     */
    private void onCloseEvent(Object data) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void showPaymentWebPage(String url) {
        // An empty URL means the deposit finished without a payment page, so it is treated as
        // success.
        if (!url.isEmpty()) {
            FragmentActivity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                DepositWebViewFragment fragment = DepositWebViewFragment.createFromUrl(url);
                fragment.setListener(this);
                FragmentNavigator.navigateTo(fragment, fragmentManager,
                        R.id.content_holder_full, true, 0);
                hideKeyboard();
            }
        } else {
            listener.refreshHistory();
            showDepositSuccess();
        }
    }

    /**
     * A confirmed client is auto-checked and the box is hidden, so a required confirmation still
     * passes validateAllFields. Otherwise the box is shown for the user to tick.
     */
    private void updateConfirmCheckbox(ClientConfirmResponse response) {
        if (confirmCheckBox != null) {
            if (response != null && response.isConfirmed()) {
                confirmCheckBox.setChecked(true);
                confirmCheckBox.setVisibility(View.GONE);
            } else {
                confirmCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks one of three paths in order: no server transaction, a saved client card, or a request
     * for a deposit URL.
     */
    private void submitDeposit() {

        if (partnerViewModel.getAdditionalParameters() != null) {
            for (Map.Entry<String, Integer> entry : partnerViewModel.getAdditionalParameters().entrySet()) {
                AnalyticsLogger.logEvent(entry.getKey(), getOptionText(entry.getValue()));
            }
        }

        // Without a transaction, a payment response is built locally and passed straight to
        // processPayment, with no network call.
        if (!depositItem.isCreateTransaction()) {
            MakePaymentResponse makePaymentResponse = new MakePaymentResponse();

            // Only text fields are read here; the first "amount" key found ends the
            // loop.
            for (int i = 0; i < binding.paymentFieldsLayout.getChildCount(); i++) {
                if (!(binding.paymentFieldsLayout.getChildAt(i) instanceof PaymentTextInputLayout)) {
                    continue;
                }
                final PaymentTextInputLayout textInputLayout = (PaymentTextInputLayout) binding.paymentFieldsLayout.getChildAt(i);

                if ("amount".equalsIgnoreCase(textInputLayout.getPaymentField().getRequestKey())) {
                    String value = textInputLayout.getText();
                    // An amount that is not a number becomes 0, so processPayment keeps the typed
                    // text for that field.
                    makePaymentResponse.setRealAmount(AmountFormatter.isNumber(value) ? Double.parseDouble(value) : 0d);
                    break;
                }
            }

            makePaymentResponse.setCurrencyId(AppSession.getCurrencyShortName());
            makePaymentResponse.setConvertedCurrencyId(AppSession.getCurrencyShortName());

            processPayment(makePaymentResponse);
            return;
        }


        // The card path needs the action registered under key 1 by onFieldNeedsClientCard, with a
        // real item selected (an id other than -1).
        if (
                depositItem.isWithClientCard() &&
                        clientCardActions.get(1).getSelectedChooseItem().getId() != -1
        ) {
            int amount = 0;
            int clientCardId;

            for (int i = 0; i < binding.paymentFieldsLayout.getChildCount(); i++) {
                if (binding.paymentFieldsLayout.getChildAt(i) instanceof PaymentTextInputLayout) {
                    final PaymentTextInputLayout textInputLayout =
                            (PaymentTextInputLayout) binding.paymentFieldsLayout.getChildAt(i);

                    if (textInputLayout.getPaymentField().getRequestKey().equalsIgnoreCase("Amount")) {
                        String value = textInputLayout.getText();
                        // An empty amount becomes zero; the card request carries a whole-number
                        // amount, so a fraction is dropped.
                        value = !AmountFormatter.hasValue(value) ? getString(R.string.text_zero) : value;
                        // For example, "150.75" becomes 150 and an empty value becomes 0.
                        amount = AmountFormatter.isNumber(value) ? (int) Double.parseDouble(value) : 0;
                        break;
                    }
                }
            }

            clientCardId = clientCardActions.get(1).getSelectedChooseItem().getId();

            PayDepositByCardRequest request =
                    new PayDepositByCardRequest(amount, depositItem.getFoundId(), clientCardId);

            if (partnerViewModel != null) {
                partnerViewModel.requestCardDeposit(request);
            }

            return;
        }

        // The request holds the method id plus the raw text of every text field that has a request
        // key. Checkbox and option values are not included here.
        HashMap<String, Object> parameters = new HashMap<>();

        parameters.put("paymentMethodId", depositItem.getFoundId());

        for (int i = 0; i < binding.paymentFieldsLayout.getChildCount(); i++) {
            if (binding.paymentFieldsLayout.getChildAt(i) instanceof PaymentTextInputLayout) {
                final PaymentTextInputLayout textInputLayout =
                        (PaymentTextInputLayout) binding.paymentFieldsLayout.getChildAt(i);
                PaymentFields paymentField = textInputLayout.getPaymentField();

                if (!TextUtils.isEmpty(paymentField.getRequestKey())) {
                    parameters.put(paymentField.getRequestKey(), textInputLayout.getEditText().getTextString());
                }
            }
        }

        logPaymentType();

        if (partnerViewModel != null) {
            // The reply comes back through the URL LiveData into showPaymentWebPage.
            AnalyticsLogger.trackDepositStart();
            partnerViewModel.requestDepositUrl(parameters);
        }
    }

    /**
     * Registers the field under its action key so submitDeposit can read the chosen card. It then
     * asks for the client's cards and marks the field with a spinner arrow.
     */
    @Override
    protected void onFieldNeedsClientCard(PaymentTextInputLayout field, PaymentFields fields) {
        if (fields.isNeedClientCard()) {
            clientCardActions.put(fields.getAction(), new PaymentActionItem(field));

            if (basePaymentViewModel != null) {
                basePaymentViewModel.requestClientCard(fields, depositItem.getPaymentSystemId());
            }

            field.setEndIconDrawable(R.drawable.ic_spinner_arrow);
        }
    }

    @Override
    protected void onFieldBound(PaymentFields paymentFields, CustomTextInputLayout field) {
        // Regex fields are checked while typing even when optional, whereas min/max and length
        // checks apply only to required fields.
        if (
                (paymentFields.isRequired()
                        && (paymentFields.isValidateWithMinMax() || paymentFields.isValidateWithMaxLength()))
                        || paymentFields.isValidateWithRegex()
        ) {
            RxTextView.textChanges(field.getEditText())
                    .subscribe(s -> validateField(field, paymentFields, s));
        }

        bindFieldError(field);
    }

    /**
     * Both view models are created together in observeViewModels, so the partner view model check
     * also covers paymentViewModel. Only checking the box notifies the view model; unchecking does
     * nothing.
     */
    @Override
    protected void setupCheckbox(PaymentFields paymentFields) {
        if (partnerViewModel != null) {
            paymentViewModel.requestFields(depositItem);

            confirmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        paymentViewModel.onClientCardChecked();
                    }
                }
            });
        }
    }

    public void setPaymentListener(HistoryRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Disabling keeps the button's current visibility; only enabling also makes it visible.
     */
    @Override
    protected void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            binding.depositButton.setEnabled(true);
            binding.depositButton.setVisibility(View.VISIBLE);
        } else {
            binding.depositButton.setEnabled(false);
        }
    }

    /**
     * The binding created by the base call is replaced with this screen's layout. The shared base
     * fields are set before the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDepositBinding.inflate(inflater, container, false);
        selectedDeposit = NotificationHandler.getInstance().getSelectedDeposit();
        cashOutUrl = UrlProvider.getCashOutUrl();
        analyticsPrefix = "deposit_";
        return binding.getRoot();
    }

    @Override
    protected void onItemSelected(PaymentFields fields, int position) {
        if (partnerViewModel != null) {
            partnerViewModel.startDeposit(fields, position);
        }
    }

    @Override
    protected void onItemTextChanged(PaymentFields fields, int selected, String value) {
        if (partnerViewModel != null) {
            partnerViewModel.continueDeposit(fields, selected, value);
        }
    }

    /**
     * Drops the host listener, so late callbacks reach no one; the shared selected deposit is
     * cleared in onDestroy, so a later open starts clean.
     */
    @Override
    public void onDestroyView() {
        hideKeyboard();
        listener = null;

        if (partnerViewModel != null) {
            partnerViewModel.removeObservers(this);
        }

        AnalyticsLogger.reset();
        super.onDestroyView();
    }

    /**
     * Keeps the shared selected deposit across a configuration change, so the recreated fragment
     * still finds it in onViewCreated; otherwise it is cleared.
     */
    @Override
    public void onDestroy() {
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            NotificationHandler.getInstance().setSelectedDeposit(null);
        }
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    /**
     * Called by the web-page fragment; it does nothing once onDestroyView has dropped the
     * listener.
     */
    @Override
    public void refreshHistory() {
        if (listener != null) {
            listener.refreshHistory();
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.depositButton;
    }

    /**
     * Full check run on the whole form. Unlike validateField, an empty required value fails: with
     * a minimum of 100, an empty amount parses as 0 and fails. The result is also combined with
     * the base class field check.
     */
    @Override
    public boolean validateAllFields(CustomTextInputLayout[] fields) {
        boolean isValid = true;

        for (int i = 0; i < binding.paymentFieldsLayout.getChildCount(); i++) {
            View view = binding.paymentFieldsLayout.getChildAt(i);

            if (view instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout childAt = (PaymentTextInputLayout) view;
                PaymentFields paymentField = childAt.getPaymentField();
                if (paymentField.isRequired()
                        && (paymentField.isValidateWithMinMax()
                        || paymentField.isValidateWithMaxLength()
                        || paymentField.isValidateWithRegex())) {
                    String value = childAt.getEditText().getTextString();
                    double amount = Double.parseDouble(paymentField.isValidateWithMinMax() && AmountFormatter.hasValue(value) ? value : getString(R.string.text_zero));

                    boolean isFieldValid;
                    if (paymentField.isValidateWithMinMax()) {
                        isFieldValid = amount >= depositItem.getMinAmount()
                                && amount <= depositItem.getMaxAmount();
                    } else if (paymentField.isValidateWithMaxLength()) {
                        isFieldValid =
                                paymentField.getMinCharacterLength() == 0 ?
                                        value.length() == paymentField.getMaxCharacterLength() :
                                        value.length() >= paymentField.getMinCharacterLength()
                                                && value.length() <= paymentField.getMaxCharacterLength();
                    } else if (paymentField.isValidateWithRegex()) {

                        Pattern pattern = Pattern.compile(paymentField.getRegex());
                        Matcher matcher = pattern.matcher(value);
                        isFieldValid = matcher.matches();
                    } else {
                        isFieldValid = true;
                    }
                    isValid = isValid && super.isFieldValid(childAt) && isFieldValid;
                }
            } else {
                // Any CheckBox child leads to the shared confirmCheckBox, which is checked against
                // its own tagged PaymentFields.
                if (view instanceof CheckBox) {
                    if (((PaymentFields) confirmCheckBox.getTag()).isRequired()) {
                        isValid = isValid && confirmCheckBox.isChecked();
                    }
                }
            }
        }

        return isValid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a selected deposit, nothing is bound and the submit button gets no click
        // handler, but observers and navigation are still wired.
        depositItem = NotificationHandler.getInstance().getSelectedDeposit();

        if (depositItem != null) {
            binding.setDepositItem(depositItem);

            String imageUrl = depositItem.getImageUrl() == null ?
                    UrlProvider.getPaymentIconUrl(depositItem.getPaymentSystemId()) : depositItem.getImageUrl();

            // Disk and memory caching are turned off, so the logo is loaded again on every open.
            Glide.with(binding.getRoot().getContext()).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(binding.paymentLogo);

            if (depositItem.getWebsite() != null && !depositItem.getWebsite().isEmpty()) {
                binding.websiteButton.setVisibility(View.VISIBLE);
                binding.websiteButton.setOnClickListener(this::onWebsiteClick);
            } else {
                binding.websiteButton.setVisibility(View.GONE);
            }

            binding.depositButton.setOnClickListener(this::onSubmitClick);
        }

        observeViewModels();
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.detailsHeader.setOnClickListener(this::onToggleDetailsClick);
        // Submitting starts disabled and is enabled only through setSubmitEnabled.
        binding.depositButton.setEnabled(false);
    }
}
