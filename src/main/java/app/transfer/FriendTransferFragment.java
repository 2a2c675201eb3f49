/*
 * Collects a friend-to-friend transfer: an amount, an email, a transfer code, an account id and a
 * terms checkbox. Each input is re-validated when FormFragment reports its layout inactive, and a
 * sparse array keyed by input id records which of the four inputs currently pass. Submit is
 * enabled only when all four pass and the checkbox is ticked. Once the amount, account id and
 * email are valid, the terms text becomes a link and the entered details go to the transfer
 * listener. Submitting parses the fields and passes them to the submit callback.
 */
package app.transfer;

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
import android.widget.TextView;

import app.account.FormFragment;
import app.binding.FriendTransferBinding;
import app.core.AppSession;
import app.velderio.AmountFormatter;
import app.velderio.InputValidators;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import androidx.collection.SparseArrayCompat;

import listeners.NavigationListener;
import listeners.TransferListener;

public final class FriendTransferFragment extends FormFragment<FriendTransferBinding> {

    private SubmitCallback submitCallback;
    private NavigationListener navigationListener;

    /**
     * Upper bound for a valid amount. It stays 0 until setBalance is called, so every nonempty
     * amount fails before that.
     */
    private double balance;

    /**
     * Holds Boolean.TRUE for each input id whose last check passed, and failed ids are removed. A
     * size of 4 therefore means every input passed.
     */
    private final SparseArrayCompat<Boolean> validity = new SparseArrayCompat<>();
    private TransferListener transferListener;

    /**
     * Submit starts disabled. The same four layouts get text watchers and focus listeners, and
     * ticking the checkbox rechecks them.
     */
    private void setupInputs() {
        setSubmitEnabled(false);

        final CustomTextInputLayout[] layouts = new CustomTextInputLayout[]{
                binding.amountInput,
                binding.emailInput,
                binding.transferCodeInput,
                binding.accountIdInput};

        watchLayouts(layouts);
        attachFocusListeners(layouts);

        binding.termsCheckBox.setOnCheckedChangeListener((button, isChecked) -> onAgreeChanged(layouts, button, isChecked));
    }

    /**
     * Returns whether the input with this id passes, setting or clearing its error text as it
     * goes. Ids not listed return true. An empty amount or account id fails without showing any
     * error.
     */
    private boolean validateField(int id) {
        switch (id) {
            case com.selvetia.iqpari.R.id.text_input_transfer_amount: {
                String amount = binding.amountInput.getText();
                if (!amount.isEmpty()) {
                    // Amounts of ten or more characters are rejected before parsing, so
                    // Integer.valueOf sees at most nine digits, which fit in an int. With a
                    // balance of 500, the amount 150 passes, 50 fails the minimum of 100 and 600
                    // fails the balance.
                    if (amount.length() < 10) {
                        int amount2 = Integer.valueOf(amount);
                        if (amount2 < 100 || amount2 > 2000000 || amount2 > balance) {
                            binding.amountInput.setError(getString(com.selvetia.iqpari.R.string.text_not_valid_amount));
                            return false;
                        } else {
                            binding.amountInput.setError(null);
                        }
                    } else {
                        binding.amountInput.setError(getString(com.selvetia.iqpari.R.string.text_not_valid_amount));
                        return false;
                    }
                } else return false;
                break;
            }
            case com.selvetia.iqpari.R.id.text_input_account_id:
                return !TextUtils.isEmpty(binding.accountIdInput.getText());
            case com.selvetia.iqpari.R.id.text_input_email:
                String email = binding.emailInput.getText();
                // The error message depends on whether the invalid email is empty or not.
                if (!InputValidators.isValidEmail(email)) {
                    if (!TextUtils.isEmpty(email)) {
                        binding.emailInput.setError(getString(com.selvetia.iqpari.R.string.error_email_not_valid));
                    } else {
                        binding.emailInput.setError(getString(com.selvetia.iqpari.R.string.error_email_empty));
                    }
                    return false;
                } else {
                    binding.emailInput.setError(null);
                }
                break;
            case com.selvetia.iqpari.R.id.text_input_transfer_code:
                // The code only has to be at least 5 characters long; its content is not checked.
                if (binding.transferCodeInput.getText().length() < 5) {
                    binding.transferCodeInput.setError(getString(com.selvetia.iqpari.R.string.text_friend_transfer_code_validation));
                    return false;
                } else {
                    binding.transferCodeInput.setError(null);
                }
                break;
        }
        return true;
    }

    /**
     * All four values stay at 0 and null unless every input is nonempty, and the callback runs
     * either way. The receiver must therefore cope with the 0/null case.
     */
    private void onSubmitClicked(View view) {
        long amount = 0, accountId = 0;
        String email = null, friendTransferCode = null;
        hideKeyboard();
        if (!binding.amountInput.isEmpty()
                && !binding.accountIdInput.isEmpty()
                && !binding.emailInput.isEmpty()
                && !binding.transferCodeInput.isEmpty()) {
            amount = Long.parseLong(binding.amountInput.getText());
            accountId = Long.parseLong(binding.accountIdInput.getText());
            email = binding.emailInput.getText();
            friendTransferCode = binding.transferCodeInput.getText();
        }

        if (submitCallback != null)
            submitCallback.onSubmit(amount, accountId, email, friendTransferCode);
    }

    /**
     * Ticking needs areLayoutsFilled, which itself checks the box again, plus four valid entries.
     * Unticking always disables submit.
     */
    private void onAgreeChanged(CustomTextInputLayout[] layouts, CompoundButton buttonView, boolean isChecked) {
        boolean layoutsFilled = isChecked && areLayoutsFilled(layouts);
        setSubmitEnabled(layoutsFilled && validity.size() == 4);
    }

    public static FriendTransferFragment newInstance() {
        return new FriendTransferFragment();
    }

    private void setupSubmitButton() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FriendTransferBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(getString(com.selvetia.iqpari.R.string.title_friend_to_friend_from));
        setupInputs();
        setupSubmitButton();
    }

    /**
     * Re-runs the check for one input and keeps the validity map in step. The button is then set
     * directly rather than through setSubmitEnabled.
     */
    private void updateValidity(int id) {
        boolean valid = validateField(id);
        if (valid) {
            validity.put(id, Boolean.TRUE);
        } else {
            validity.remove(id);
        }
        // All fields are okay & terms checked -> Submit enabled
        binding.submitButton.setEnabled(validity.size() == 4 && binding.termsCheckBox.isChecked());
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {
        String email = binding.emailInput.getText();
        String code = binding.transferCodeInput.getText();
        boolean isEmailValid = InputValidators.isValidEmail(email);
        return super.areLayoutsFilled(layouts) && isEmailValid && binding.termsCheckBox.isChecked() && code.length() > 4;
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {
        super.onLayoutInactive(layout);
        updateValidity(layout.getId());
        if (validateField(com.selvetia.iqpari.R.id.text_input_transfer_amount)
                && validateField(com.selvetia.iqpari.R.id.text_input_account_id)
                && InputValidators.isValidEmail(binding.emailInput.getText())) {
            setTermsText(true);
            if (transferListener != null)
                transferListener.onTransferDetailsEntered(binding.amountInput.getText(), binding.accountIdInput.getText(), binding.emailInput.getText());
        } else {
            setTermsText(false);
        }
    }

    /**
     * Empties all four inputs, but only when every one of them is nonempty. If any input is empty,
     * nothing is cleared.
     */
    public void clearErrors() {
        if (!binding.amountInput.isEmpty()
                && !binding.accountIdInput.isEmpty()
                && !binding.emailInput.isEmpty()
                && !binding.transferCodeInput.isEmpty()) {

            binding.amountInput.clear();
            binding.accountIdInput.clear();
            binding.emailInput.clear();
            binding.transferCodeInput.clear();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the three host listeners, so none of them is called after the fragment is
        // destroyed.
        navigationListener = null;
        submitCallback = null;
        transferListener = null;
        super.onDestroy();
    }

    /**
     * When enabled, the whole terms string becomes one span that opens the terms through
     * navigationListener. LinkMovementMethod is what lets the span receive taps. When disabled,
     * the text is reset to plain, unlinked text.
     */
    private void setTermsText(boolean enabled) {
        if (enabled) {
            String mainString = getString(com.selvetia.iqpari.R.string.text_terms_of_the_agreement);
            SpannableString spannableString = new SpannableString(mainString);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    if (navigationListener != null) navigationListener.openTerms();
                }
            };

            spannableString.setSpan(clickableSpan, 0, mainString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = binding.termsTextView;
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(getResources().getColor(com.selvetia.iqpari.R.color.input_layout_floating_hint_color));
        } else {
            binding.termsTextView.setText(com.selvetia.iqpari.R.string.text_terms_of_the_agreement);
        }
    }

    /**
     * Uses binding, so it must be called after the view exists. A new balance does not re-validate
     * an amount that was already entered.
     */
    public void setBalance(double balance) {
        this.balance = balance;
        final String amount = AmountFormatter.format(balance);
        binding.balanceInfo.setAmount(String.format("%s %s", amount, AppSession.getCurrencyShortName()));
    }

    public void setSubmitCallback(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setTransferListener(TransferListener transferListener) {
        this.transferListener = transferListener;
    }

    /**
     * Receives the parsed form values, or 0 and null when any input was empty at submit.
     */
    public interface SubmitCallback {

        void onSubmit(long amount, long accountId, String email, String friendTransferCode);
    }
}
