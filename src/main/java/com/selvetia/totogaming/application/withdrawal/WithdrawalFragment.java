/*
 * Runs one withdrawal form: it takes the selected withdrawal method from NotificationHandler,
 * checks and fills the input fields that its base screen builds, and submits them through
 * WithdrawalPartnerViewModel. Results come back through LiveData observers. A balance update
 * recomputes the available amount. A payment response either opens a provider web page with a
 * Base64 order string or closes the screen. A message URL opens a web page, and a confirmation
 * response sets the consent checkbox. withdrawalItem, clientBalance, availableAmount and the
 * commission view are shared across these methods, and validation and fee math read them, so they
 * must be set first.
 */
package com.selvetia.totogaming.application.withdrawal;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.deposit.HistoryRefreshListener;
import app.velderio.AmountFormatter;
import app.velderio.ChoiceDialog;
import app.velderio.FragmentNavigator;
import app.velderio.UrlProvider;
import callback.WithdrawalCallback;
import app.withdrawal.WithdrawalWebFragment;
import databinding.FragmentWithdrawalBinding;
import app.core.AppSession;
import common.AnalyticsTracker;
import common.PaymentSystemIds;
import notification.NotificationHandler;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.bumptech.glide.Glide;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding, actionItems, confirmCheckBox and fieldsViewModel are inherited from the superclass.
 * This fragment is passed as the listener to each WithdrawalWebFragment it opens, and
 * refreshHistory closes this screen.
 */
public final class WithdrawalFragment extends HiltInjectedScreen<FragmentWithdrawalBinding> implements HistoryRefreshListener {

    private WithdrawalCallback callback;
    /**
     * Set in onViewCreated from NotificationHandler, so every method here that reads it guards
     * against null or runs only after that point.
     */
    private WithdrawalItem withdrawalItem;
    private WithdrawalPartnerViewModel withdrawalPartnerViewModel;
    /**
     * Created only when a field with request key "amount" is bound, so it stays null for forms
     * without an amount field.
     */
    private TextView commission;
    /**
     * Delivered by the balance LiveData; updateCommission reads it directly, so a balance must
     * have arrived before an in-range amount is typed.
     */
    private ClientBalance clientBalance;
    private PaymentViewModel paymentViewModel;
    /**
     * Parsed as a JSON object by trackExtraParams when non-empty.
     */
    private String bonusCode;
    /**
     * Withdrawal balance minus credit percentages, computed in updateAvailableAmount; it caps the
     * maximum amount in both validators.
     */
    private double availableAmount;

    /**
     * Bound through setOnClickWhenOnline only when a withdrawal item exists, so submitWithdrawal
     * always receives a non-null item here.
     */
    private void onSubmitClick(View view) {
        hideKeyboard();
        submitWithdrawal(withdrawalItem);
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onToggleDetailsClick(View view) {
        // The current state is passed in and toggleDetails flips it.
        boolean isOpened = binding.detailsContainer.getVisibility() == View.VISIBLE;
        toggleDetails(isOpened);
    }

    @Override
    protected void onSpinnerFieldReady(PaymentTextInputLayout layout, PaymentFields field) {
        // Stores the layout in actionItems under the field's action key, which lets
        // submitWithdrawal read the chosen item later. If the item is a bet shop and the field
        // also needs a client card, the second put replaces the first entry for the same key.
        if (withdrawalItem != null) {
            if (withdrawalItem.isBetShop()) {
                actionItems.put(field.getAction(), new PaymentActionItem(layout));
                if (withdrawalPartnerViewModel != null) {
                    withdrawalPartnerViewModel.loadBetShops(field);
                }
                layout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
            }

            if (field.isNeedClientCard()) {
                actionItems.put(field.getAction(), new PaymentActionItem(layout));
                if (withdrawalPartnerViewModel != null) {
                    withdrawalPartnerViewModel.loadClientCards(field, 28);
                }
                layout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
            }
        }
    }

    @Override
    protected void onTextFieldReady(PaymentFields requestField, CustomTextInputLayout layout) {
        // Live validation is attached only to required fields that use one of the three validation
        // modes; every text field still gets setupTextField.
        if (requestField.isRequired() && (requestField.isValidateWithMinMax()
                || requestField.isValidateWithMaxLength() || requestField.isValidateWithRegex())) {
            RxTextView.textChanges(layout.getEditText())
                    .subscribe(s -> validateAmountInput(layout, requestField, s));
        }
        setupTextField(layout);
    }

    @Override
    protected void onCheckboxFieldReady(PaymentFields field) {
        // The guard tests withdrawalPartnerViewModel but calls paymentViewModel; initViewModels
        // assigns both together. The loaded status arrives in updateConfirmState, and only
        // checking the box, not unchecking it, calls confirmClient.
        if (withdrawalPartnerViewModel != null) {
            paymentViewModel.loadClientConfirm(withdrawalItem);
            confirmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        paymentViewModel.confirmClient();
                    }
                }
            });
        }
    }

    @Override
    protected void onFieldBound(PaymentFields field) {
        // The commission label is appended to fieldsContainer after the amount field. Being a
        // plain TextView, it is skipped by the field loops in submitWithdrawal and areFieldsValid.
        if ("amount".equalsIgnoreCase(field.getRequestKey())) {
            commission = new TextView(getContext());
            commission.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            int margin = getResources().getDimensionPixelOffset(R.dimen.margin_big);
            commission.setPadding(margin, 0, margin, 0);
            commission.setVisibility(View.GONE);
            binding.fieldsContainer.addView(commission, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Confirms bonus cancellation and continues withdrawal submission.
     * Dismisses the dialog.
     */
    private void confirmCancelBonus(DialogInterface dialog, int position) {
        AnalyticsTracker.track("CancelActiveBonus", true);
        if (withdrawalItem != null) {
            submitWithdrawal(withdrawalItem);
        }
        dialog.dismiss();
    }

    /**
     * Sets callback for withdrawal events.
     *
     * @param callback callback
     */
    public void setCallback(WithdrawalCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void setSubmitLoading(boolean isLoading) {
        // While loading, the button is disabled and forced visible; ending the load only
        // re-enables it and leaves visibility as is.
        if (isLoading) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setVisibility(View.VISIBLE);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    /**
     * Applies client balance to UI.
     *
     * @param clientBalance client balance
     */
    private void applyClientBalance(ClientBalance clientBalance) {
        // updateAvailableAmount uses the parameter and withdrawalItem, so the item must already be
        // set; the field is assigned afterwards for later fee calculations.
        binding.setClientBalance(clientBalance);
        updateAvailableAmount(clientBalance);
        this.clientBalance = clientBalance;
    }

    /**
     * Handles payment response and navigates.
     *
     * @param response payment response
     */
    private void handlePaymentResponse(MakePaymentResponse response) {
        // A method with a payment system name continues on a provider page; otherwise the screen
        // reloads transactions and closes.
        if (withdrawalItem != null && !TextUtils.isEmpty(withdrawalItem.getPaymentSystemName())) {
            openProviderPage(response);
        } else {
            closeScreen();
        }
    }

    /**
     * Shows payment web page.
     *
     * @param url web url
     */
    private void showPaymentWebPage(String url) {
        // A non-empty message is treated as a page URL; an empty one ends the flow like a
        // completed payment.
        if (!url.isEmpty()) {
            FragmentActivity activity = getActivity();

            // When the activity is gone or finishing, nothing is shown and the screen stays open.
            if (activity != null && !activity.isFinishing()) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                WithdrawalWebFragment fragment = WithdrawalWebFragment.newInstance(url);
                fragment.setListener(this);

                FragmentNavigator.replaceFragment(fragment,
                        fragmentManager,
                        R.id.content_holder_full,
                        true,
                        0);
                hideKeyboard();
            }
        } else {
            closeScreen();
        }
    }

    private void updateConfirmState(ClientConfirmResponse response) {
        if (confirmCheckBox != null) {
            // A confirmed client gets the box checked and hidden. If the change listener from
            // onCheckboxFieldReady is already attached, this setChecked call also fires
            // confirmClient.
            if (response != null && response.isConfirmed()) {
                confirmCheckBox.setChecked(true);
                confirmCheckBox.setVisibility(View.GONE);
            } else {
                confirmCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Submits withdrawal request.
     *
     * @param item withdrawal item
     */
    private void submitWithdrawal(WithdrawalItem item) {
        // paymentMethodId and accountNumber both carry the item's found id; field values are added
        // below under their request keys.
        Map<String, Object> data = new HashMap<>();
        data.put("paymentMethodId", item.getFoundId());
        data.put("accountNumber", item.getFoundId());
        if (withdrawalItem != null) {
            AnalyticsTracker.track("PaymentSystemId", withdrawalItem.getPaymentSystemId());
        }

        // Each action parameter is tracked with the value getActionValue maps it to.
        if (fieldsViewModel != null && fieldsViewModel.getActionParams() != null) {
            for (Map.Entry<String, Integer> entry : fieldsViewModel.getActionParams().entrySet()) {
                AnalyticsTracker.track(entry.getKey(), getActionValue(entry.getValue()));
            }
        }

        // Only text input layouts and AppCompatCheckBox children are read; other views, such as
        // the commission label, are ignored.
        int fieldCount = binding.fieldsContainer.getChildCount();
        for (int i = 0; i < fieldCount; i++) {
            View fieldView = binding.fieldsContainer.getChildAt(i);
            if (fieldView instanceof CustomTextInputLayout) {
                // Every CustomTextInputLayout child in the container is assumed to be a
                // PaymentTextInputLayout.
                PaymentTextInputLayout fieldLayout =
                        (PaymentTextInputLayout) fieldView;
                PaymentFields field = fieldLayout.getPaymentField();
                if (!TextUtils.isEmpty(field.getRequestKey())) {
                    // The raw text always goes into the request; value, computed next, feeds only
                    // analytics.
                    data.put(field.getRequestKey(), fieldLayout.getEditText().getTextString());
                    String value = fieldLayout.getEditText().getTextString();
                    // For picker fields, the tracked value is the selected item's string id,
                    // falling back to its numeric id. For example, an empty string id with id 7
                    // tracks "7".
                    if (field.getAction() != -1) {
                        value = actionItems.get(field.getAction()).getSelectedChooseItem().getStringId();
                        if (TextUtils.isEmpty(value)) {
                            value = String.valueOf(actionItems.get(field.getAction()).getSelectedChooseItem().getId());
                        }
                    }
                    // For this payment system's card-number field, the choice stored under action
                    // key 1 decides what is tracked: the unlocked card number if it exists and the
                    // value contains an x, otherwise a spliced title.
                    if (withdrawalItem.getPaymentSystemId() == 5
                            && field.getRequestKey().equalsIgnoreCase("cardnumber")) {
                        PaymentChooseItem chooseItem = actionItems.get(1).getSelectedChooseItem();
                        String card = chooseItem.getUnlockedCardNumber();
                        String title = chooseItem.getTitle();
                        if (!TextUtils.isEmpty(card) && value.toLowerCase().contains("x")) {
                            AnalyticsTracker.track(field.getRequestKey(), card);
                        } else {
                            // Puts the entered value in place of the first masked character of the card title
                            StringBuilder maskedNumber = new StringBuilder();
                            // Example: title "1234xxxx5678", value "9999": index 4, so the builder
                            // holds "12349999". The tail substring(8) appends "5678", giving
                            // "123499995678". The value's length decides how many title characters
                            // are replaced. With no x in the title, an empty string is tracked.
                            int index = title.toLowerCase().indexOf("x");
                            if (index != -1) {
                                maskedNumber.append(title.substring(0, index));
                                maskedNumber.append(value);
                                maskedNumber.append(title.substring(maskedNumber.length()));
                            }
                            AnalyticsTracker.track(field.getRequestKey(), maskedNumber.toString());
                        }
                    } else {
                        AnalyticsTracker.track(field.getRequestKey(),
                                value);
                    }
                }
            } else if (fieldView instanceof AppCompatCheckBox) {
                AppCompatCheckBox checkBox =
                        (AppCompatCheckBox) fieldView;
                // Checkbox children carry their PaymentFields in the view tag.
                PaymentFields field =
                        (PaymentFields) fieldView.getTag();
                if (!TextUtils.isEmpty(field.getRequestKey())) {
                    AnalyticsTracker.track(field.getRequestKey(),
                            checkBox.isChecked());
                }
            }
        }
        trackPayWayParams();
        trackExtraParams();
        if (AppSession.getInstance().getUserData() != null) {
            AnalyticsTracker.track("UserId", AppSession.getInstance().getUserData().getId());
        }
        // The second argument is true exactly when the payment system name is empty, the same case
        // in which handlePaymentResponse closes the screen.
        if (withdrawalPartnerViewModel != null && withdrawalItem != null) {
            withdrawalPartnerViewModel.submitRequest(data,
                    TextUtils.isEmpty(withdrawalItem.getPaymentSystemName()));
        }
    }

    public static WithdrawalFragment newInstance() {
        return new WithdrawalFragment();
    }

    /**
     * Opens provider page.
     *
     * @param response payment response
     */
    private void openProviderPage(MakePaymentResponse response) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && withdrawalItem != null) {
            StringBuilder paymentParams = new StringBuilder();
            // Uses the converted currency when present, otherwise the session currency's short
            // name.
            String currencyName = withdrawalItem.getConvertedCurrencyId() == null
                    ? AppSession.getCurrencyShortName()
                    : withdrawalItem.getConvertedCurrencyId();
            final String serviceProvider = "SERVICE_PROVIDER=";
            final String servicePlayerId = "playerId=";
            final String transactionId = "transactionId=";
            final String currency = "currency=";
            final String amount = "amount=";
            final String paymentId = "gatewayPaymentId=";
            String and = "&";
            // Builds a query-style string of key=value pairs joined by &, ending with the
            // response's real amount.
            paymentParams.append(serviceProvider).append("1007")
                    .append(and)
                    .append(servicePlayerId).append(response.getClientId())
                    .append(and)
                    .append(transactionId).append(response.getId())
                    .append(and)
                    .append(currency).append(currencyName)
                    .append(and)
                    .append(amount).append(response.getRealAmount());
            // The gateway payment id is appended only when the registration_only_with_phone
            // boolean resource is true.
            if (getResources().getBoolean(R.bool.registration_only_with_phone)) {
                paymentParams.append(and)
                        .append(paymentId).append(PaymentSystemIds.getGatewayPaymentId(withdrawalItem.getPaymentSystemId()));
            }

            // The parameters are UTF-8 bytes, Base64-encoded without line breaks, then URI-encoded
            // so that Base64's +, / and = characters are percent-escaped inside the order query
            // value.
            String paymentUrl = withdrawalItem.getRequestEndpoint() + "?order=" +
                    Uri.encode(Base64.encodeToString(paymentParams.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

            WithdrawalWebFragment fragment =
                    WithdrawalWebFragment.newInstanceWithPaymentId(paymentUrl, withdrawalItem.getPaymentSystemId());
            fragment.setListener(WithdrawalFragment.this);

            FragmentNavigator.replaceFragment(fragment,
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    0);
            hideKeyboard();
        }
    }

    /**
     * Toggles details visibility.
     *
     * @param isVisible current visibility
     */
    private void toggleDetails(boolean isVisible) {
        // true means the details are currently shown: they are hidden, the label becomes "more"
        // and the arrow points down; false does the reverse.
        int arrowId = isVisible
                ? R.drawable.ic_arrow_down
                : R.drawable.ic_arrow_up;
        binding.detailsContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.toggleDetailsText.setText(isVisible ? R.string.text_more : R.string.text_hide);
        binding.toggleDetailsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowId, 0);
    }

    /**
     * Shows the cancel bonus dialog.
     *
     * @param hasActiveBonus active bonus flag
     */
    private void showCancelBonusDialog(boolean hasActiveBonus) {
        // The lambda runs confirmCancelBonus, which tracks the cancellation, resubmits and
        // dismisses the dialog.
        ChoiceDialog.show(requireContext(), null, getString(R.string.text_show_cancel_bonus),
                (dialog, which) -> confirmCancelBonus(dialog, which));
    }

    /**
     * Initializes view models.
     */
    private void initViewModels() {
        // Both view models are scoped to this fragment, and the observers below are tied to the
        // view lifecycle, so they detach when the view is destroyed.
        withdrawalPartnerViewModel = new ViewModelProvider(this).get(WithdrawalPartnerViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        observeViewModel(withdrawalPartnerViewModel);
        withdrawalPartnerViewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), this::applyClientBalance);
        withdrawalPartnerViewModel.getMakePaymentLiveData().observe(getViewLifecycleOwner(), this::handlePaymentResponse);
        withdrawalPartnerViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showPaymentWebPage);
        paymentViewModel.getClientConfirmLiveData().observe(getViewLifecycleOwner(), this::updateConfirmState);
        // Partners load after the balance, payment, message and confirm observers are registered,
        // so those results reach their handlers.
        withdrawalPartnerViewModel.loadPartners();

        // showCancelBonusDialog receives each value posted to the success LiveData.
        withdrawalPartnerViewModel.getSuccessLiveData().observe(getViewLifecycleOwner(),
                this::showCancelBonusDialog);
    }

    /**
     * Tracks PayWay-specific parameters.
     */
    private void trackPayWayParams() {
        // Extra identifiers are tracked only for payment system id 44.
        if (withdrawalItem != null && withdrawalItem.getPaymentSystemId() == 44) {
            AnalyticsTracker.track("payWayId", withdrawalItem.getPayWayId());
            AnalyticsTracker.track("paymentName", withdrawalItem.getPaymentName());
        }
    }

    private void trackExtraParams() {
        if (!TextUtils.isEmpty(bonusCode)) {
            try {
                // A bonus code that is not valid JSON only prints the stack trace, and submission
                // continues.
                JSONObject extraParams = new JSONObject(bonusCode);
                AnalyticsTracker.track(extraParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates commission view based on input amount.
     *
     * @param amount input amount
     */
    private void updateCommission(double amount, double max) {
        // The fee label hides when there is no item or the amount is outside min to max.
        if (withdrawalItem == null || amount < withdrawalItem.getMinAmount() || amount > max) {
            if (commission != null) {
                commission.setVisibility(View.GONE);
            }
            return;
        }

        // Balance type 2 is spent first at getCreditPercentForUsed, and the rest at
        // getCreditPercent. Example: amount 100, type-2 balance 30, rates 10 and 2 give 3 + 1.4 =
        // 4.4. With a type-2 balance of 150, the whole 100 is charged at 10, a fee of 10.
        double bonusBalance = clientBalance.getBalanceByType(2);
        double regularAmount;

        if (bonusBalance >= amount) {
            bonusBalance = amount;
            regularAmount = 0;
        } else {
            regularAmount = amount - bonusBalance;
        }

        double fee =
                ((bonusBalance * withdrawalItem.getCreditPercentForUsed()) / 100 +
                        ((regularAmount * withdrawalItem.getCreditPercent()) / 100));

        if (commission != null) {
            // A zero fee hides the label instead of showing zero.
            if (fee > 0) {
                commission.setVisibility(View.VISIBLE);
                commission.setText(getString(R.string.transaction_commission_fee_amount,
                        AmountFormatter.format(fee),
                        AppSession.getCurrencyShortName()));
            } else {
                commission.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates available balance and amount label.
     *
     * @param clientBalance client balance
     */
    private void updateAvailableAmount(ClientBalance clientBalance) {
        // Example: withdrawal balance 500, type-2 balance 100 at 10% and type-1 balance 400 at 2%
        // give 500 − 10 − 8 = 482. The result can be negative, and withdrawalItem must be
        // non-null.
        double balanceAmount = (clientBalance.getWithdrawalBalance()
                - (clientBalance.getBalanceByType(2) * withdrawalItem.getCreditPercentForUsed()) / 100
                - (clientBalance.getBalanceByType(1) * withdrawalItem.getCreditPercent()) / 100);

        binding.setAvailableAmount(balanceAmount);
        availableAmount = balanceAmount;
    }

    private void closeScreen() {
        // The callback reloads transactions before the back press leaves this screen.
        if (callback != null) {
            callback.reloadTransactions();
        }
        requireActivity().onBackPressed();
    }

    private void validateAmountInput(CustomTextInputLayout layout,
                                     PaymentFields field,
                                     CharSequence s) {
        double enteredAmount;
        boolean isAmountError = false;
        String input = layout.getEditText().getTextString();
        String amountWarning = "";

        // Non-numeric input, including an empty string, is treated as the number parsed from the
        // text_zero resource.
        if (AmountFormatter.isNumeric(input)) {
            enteredAmount = Double.parseDouble(input);
        } else {
            enteredAmount = Double.parseDouble(getString(R.string.text_zero));
        }

        if (field.isValidateWithMinMax() && withdrawalItem != null) {
            double minimalAllowedAmount = withdrawalItem.getMinAmount();
            // The maximum is the item's maximum capped by the available amount. If that cap falls
            // below the minimum, the item's maximum is used so the range is not inverted. Example:
            // min 10, max 1000, available 5 gives max 1000, and entering 50 still errors because
            // the minimum exceeds the available amount.
            double maximalAllowedAmount = Math.min(withdrawalItem.getMaxAmount(), availableAmount);
            if (maximalAllowedAmount < withdrawalItem.getMinAmount()) {
                maximalAllowedAmount = withdrawalItem.getMaxAmount();
            }
            // An empty field never shows an error.
            isAmountError = !TextUtils.isEmpty(input) && (enteredAmount < minimalAllowedAmount
                    || enteredAmount > maximalAllowedAmount || minimalAllowedAmount > availableAmount);
            amountWarning = getString(R.string.text_valid_amount_string,
                    AmountFormatter.format(minimalAllowedAmount),
                    AmountFormatter.format(maximalAllowedAmount));

            // In the case above, when the entry lies within min to max, the range message is
            // replaced by the translated low-money text.
            if (withdrawalItem.getMinAmount() > availableAmount && !TextUtils.isEmpty(input)
                    && enteredAmount <= maximalAllowedAmount
                    && enteredAmount >= withdrawalItem.getMinAmount()) {
                amountWarning = AppSession.getInstance().translate("ERROR_LOW_MONEY");
            }

            // The fee preview uses the same adjusted maximum as the check.
            updateCommission(enteredAmount, maximalAllowedAmount);
        } else if (field.isValidateWithMaxLength()) {
            boolean invalidCharacterCount;
            // A minimum length of 0 means the length must equal the maximum exactly; for example,
            // 15 characters against a maximum of 16 is an error.
            if (field.getMinCharacterLength() == 0) {
                invalidCharacterCount = field.getMaxCharacterLength() != input.length();
            } else {
                invalidCharacterCount = input.length() < field.getMinCharacterLength()
                        || input.length() > field.getMaxCharacterLength();
            }
            isAmountError = !TextUtils.isEmpty(input) && invalidCharacterCount;

            if (field.getMinCharacterLength() == 0) {
                amountWarning = getString(R.string.error_text_symbols_count);
            } else {
                amountWarning = getString(R.string.error_text_char_count_custom,
                        field.getMinCharacterLength(), field.getMaxCharacterLength());
            }
            // The maximum length is formatted into whichever warning was chosen.
            amountWarning = String.format(amountWarning, field.getMaxCharacterLength());
        } else if (field.isValidateWithRegex()) {
            // The regex must match the whole input and is compiled again on every text change.
            isAmountError = !Pattern.compile(field.getRegex()).matcher(input).matches()
                    && !TextUtils.isEmpty(input);
            amountWarning = field.getErrorHint();
        }
        // null clears any earlier error.
        layout.setError(isAmountError ? amountWarning : null);
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    protected void onFieldActionChosen(PaymentFields field,
                                       int actionFlag) {
        if (withdrawalPartnerViewModel != null) {
            // The action is passed to the view model only after initViewModels has run.
            withdrawalPartnerViewModel.handlePaymentAction(field, actionFlag);
        }
    }

    @Override
    protected void onFieldValueChosen(PaymentFields field,
                                      int actionFlag, String value) {
        if (withdrawalPartnerViewModel != null) {
            withdrawalPartnerViewModel.handleFormAction(field, actionFlag, value);
        }
    }

    @Override
    public boolean areFieldsValid(CustomTextInputLayout[] layouts) {
        // Same limits as validateAmountInput, but an empty required field is not exempt. Empty
        // text counts as zero for min/max checks and as length 0 for length checks. Once isValid
        // turns false, later fields cannot turn it back.
        boolean isValid = true;

        for (int i = 0; i < binding.fieldsContainer.getChildCount(); i++) {
            View fieldView = binding.fieldsContainer.getChildAt(i);

            if (fieldView instanceof CustomTextInputLayout) {
                PaymentTextInputLayout paymentField =
                        (PaymentTextInputLayout) fieldView;
                PaymentFields field = paymentField.getPaymentField();
                if (field.isRequired() && (field.isValidateWithMinMax() || field.isValidateWithMaxLength() || field.isValidateWithRegex())) {
                    String input = paymentField.getEditText().getTextString();
                    double enteredAmount;

                    if (AmountFormatter.isNumeric(input)) {
                        enteredAmount = Double.parseDouble(input);
                    } else {
                        enteredAmount = Double.parseDouble(getString(R.string.text_zero));
                    }
                    boolean isWithinLimit;
                    if (field.isValidateWithMinMax() && withdrawalItem != null) {
                        double minimalAllowedAmount = withdrawalItem.getMinAmount();
                        double maximalAllowedAmount = Math.min(withdrawalItem.getMaxAmount(), availableAmount);
                        if (maximalAllowedAmount < withdrawalItem.getMinAmount()) {
                            maximalAllowedAmount = withdrawalItem.getMaxAmount();
                        }
                        isWithinLimit = enteredAmount >= minimalAllowedAmount
                                && enteredAmount <= maximalAllowedAmount && minimalAllowedAmount <= availableAmount;
                    } else if (field.isValidateWithMaxLength()) {
                        if (field.getMinCharacterLength() == 0) {
                            isWithinLimit = input.length() == field.getMaxCharacterLength();
                        } else {
                            isWithinLimit = input.length() >= field.getMinCharacterLength()
                                    && input.length() <= field.getMaxCharacterLength();
                        }
                    } else if (field.isValidateWithRegex()) {
                        isWithinLimit = Pattern.compile(field.getRegex()).matcher(input).matches();
                    } else {
                        isWithinLimit = true;
                    }
                    if (isValid) {
                        // The base screen's own field check must pass as well as the limit.
                        isValid = super.isFieldValid(paymentField) && isWithinLimit;
                    }
                }
            } else if (fieldView instanceof CheckBox) {
                // Any CheckBox child is judged by confirmCheckBox's tag and checked state, and a
                // required consent must be checked.
                if (((PaymentFields) confirmCheckBox.getTag()).isRequired()) {
                    if (isValid) {
                        isValid = confirmCheckBox.isChecked();
                    }
                }
            }
        }
        return isValid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The method chosen elsewhere is read from the shared NotificationHandler; its own image
        // URL is preferred over the generated icon URL.
        withdrawalItem = NotificationHandler.getInstance().getSelectedWithdrawal();
        if (withdrawalItem != null) {
            binding.setWithdrawalItem(withdrawalItem);

            String image = withdrawalItem.getImageUrl() == null
                    ? UrlProvider.getPaymentItemIconUrl(withdrawalItem)
                    : withdrawalItem.getImageUrl();
            // Caching is off on disk and in memory, so the provider icon is fetched on every view
            // creation.
            Glide.with(binding.getRoot().getContext())
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.providerImage);
            binding.submitButton.setEnabled(false);
            setOnClickWhenOnline(binding.submitButton, this::onSubmitClick);
        }
        // Runs after withdrawalItem is set, so the first balance update can compute the available
        // amount.
        initViewModels();

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toggleDetailsButton.setOnClickListener(this::onToggleDetailsClick);
        // The submit button starts disabled even when no item was found.
        binding.submitButton.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Base-screen settings are assigned before the layout is inflated.
        withdrawalUrl = UrlProvider.getWithdrawalMethodsUrl2();
        analyticsPrefix = "withdrawal_";
        initialWithdrawal = NotificationHandler.getInstance().getSelectedWithdrawal();
        binding = FragmentWithdrawalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The callback is cleared first, so no transaction reload reaches the host after the view
        // is gone; the NotificationHandler listener is then reset.
        callback = null;
        super.onDestroyView();
        NotificationHandler.getInstance().setListener(null);
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        // Observers registered against this fragment are removed before it is destroyed.
        if (withdrawalPartnerViewModel != null) {
            withdrawalPartnerViewModel.removeObservers(this);
        }
        super.onDestroy();
    }

    @Override
    public void refreshHistory() {
        // A history refresh from the web page finishes the flow: transactions are reloaded and the
        // screen closes.
        closeScreen();
    }
}
