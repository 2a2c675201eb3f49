/*
 * Builds and checks an e-wallet withdrawal form made of an amount field and a wallet number field
 * checked with InputValidators.isValidPhone. Once setWithdrawalData has supplied the item and
 * balance, every amount edit re-validates the amount and may show a commission label.
 * areFieldsFilled requires a valid amount and a valid wallet number, and no bet shop is involved.
 * submit trims the wallet number, saves it with PrefsUtils and passes it with the last parsed
 * amount to the callback.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easywallet;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.velderio.InputValidators;
import app.velderio.AmountFormatter;
import app.velderio.PrefsUtils;

import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

import binding.WithdrawEasyWalletBinding;

public final class LayoutEasyWalletView extends BaseWithdrawalLayout<WithdrawEasyWalletBinding> {


    /**
     * Last parsed amount from validateAmount or areFieldsFilled; submit sends it as is.
     */
    private double amount;

    /**
     * There is no Context-only constructor, so code that creates this view directly must pass the
     * balance, which becomes availableMoney for both amount checks.
     */
    public LayoutEasyWalletView(Context context, double usedBalance) {
        super(context);
        this.availableMoney = usedBalance;
        setupViews(context);
    }

    public LayoutEasyWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public LayoutEasyWalletView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setupViews(context);
    }

    private void setupViews(Context context) {
        binding = WithdrawEasyWalletBinding.inflate(LayoutInflater.from(context), this, true);

        binding.amountLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both validation and the commission read selectedItem and balance, so they are
                // skipped until setWithdrawalData has run.
                if (selectedItem != null) {
                    validateAmount(selectedItem);
                }
                // The label needs non-empty numeric text and both the item and the balance, and it
                // shows only a positive commission.
                if (TextUtils.isEmpty(s) || !AmountFormatter.isNumber(s.toString()) || balance == null || selectedItem == null) {
                    binding.label.setVisibility(GONE);
                } else {
                    double commission = computeCommission(Double.parseDouble(s.toString()), balance.getUsedBalance(), selectedItem.getCreditPercent());
                    if (commission > 0) {
                        binding.setLabel(AmountFormatter.formatAmount(commission));
                        binding.label.setVisibility(VISIBLE);
                    } else {
                        binding.label.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.walletLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-runs the phone check and clears the error once the text passes it.
                if (!InputValidators.isValidPhone(s.toString())) {
                    binding.walletLayout.setError(getContext().getString(com.selvetia.iqpari.R.string.text_valid_wallet_id));
                } else {
                    binding.walletLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        // Without a selected item there are no limits, so the form never counts as filled.
        if (selectedItem == null) return false;
        String text = binding.amountLayout.getText();

        // Non-numeric text fails at once; empty text counts as 0 and then fails whenever the
        // minimum is above zero.
        if (!TextUtils.isEmpty(text) && !AmountFormatter.isNumber(text)) return false;
        amount = Double.parseDouble(TextUtils.isEmpty(text) ? "0" : text);
        // Here amountAval is true when the amount is valid, the opposite sense of the cash and
        // terminal forms. With min 10, max 500 and availableMoney 300, 250 gives true and 400
        // gives false.
        boolean amountAval = amount >= selectedItem.getMinAmount() && amount <= selectedItem.getMaxAmount() && amount <= availableMoney;

        String phone = binding.walletLayout.getText();
        // The wallet number must be non-empty and pass the phone check.
        boolean phoneAval = !TextUtils.isEmpty(phone) && InputValidators.isValidPhone(phone);


        return amountAval && phoneAval;
    }

    public void validateAmount(WithdrawalItem item) {
        String str = binding.amountLayout.getEditText().getTextString();

        amount = AmountFormatter.isNumber(str) ? Double.parseDouble(str) : 0.0d;
        // The range message takes priority; the balance message appears only for amounts inside
        // the item's range but above availableMoney.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.amountLayout.setError(String.format(getContext().getString(com.selvetia.iqpari.R.string.text_valid_amount), item.getMinAmount(), item.getMaxAmount()));

        } else if (amount > availableMoney) {
            binding.amountLayout.setError(String.format(getContext().getString(com.selvetia.iqpari.R.string.text_amount), availableMoney));

        } else {
            binding.amountLayout.setError(null);
        }
    }

    public void submit(WithdrawalItem item) {
        // Unlike the shop forms, submit needs only a callback and does not re-check the fields.
        if (callback != null) {
            String betNumber = binding.walletLayout.getText();

            // Null or empty wallet text becomes an empty string; otherwise surrounding spaces are
            // trimmed, so the saved value matches the one sent.
            String trimmedBetNumber = TextUtils.isEmpty(betNumber) ? "" : betNumber.trim();
            final List<KeyValuePair> extraKeyValuePairs = new ArrayList<>();
            extraKeyValuePairs.add(new KeyValuePair(trimmedBetNumber, 0));

            // Stores the trimmed number under the key mobile_number before the callback runs.
            PrefsUtils.putString(getContext(), "mobile_number", trimmedBetNumber);

            callback.onSubmit(extraKeyValuePairs, amount, item.getFoundId());
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse response) {
        selectedItem = item;
        this.balance = response;
    }

    /**
     * Caches the amount layout in the base field on first use and returns it afterwards.
     */
    public CustomTextInputLayout getCustomTextInputLayout() {
        if (textInputLayout == null) {
            textInputLayout = binding.amountLayout;
        }

        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both input fields are handed to watchTexts on every attach.
        watchTexts(binding.walletLayout.getEditText(), binding.amountLayout.getEditText());
    }

    /**
     * Sets the wallet field's text, which areFieldsFilled and submit later read.
     */
    public void setCardNumberText(String text) {
        binding.walletLayout.setText(text);
    }

    /**
     * The listener is set on the wallet layout, not on its inner EditText.
     */
    public void setInputOnFocusChangeListener(View.OnFocusChangeListener listener) {
        binding.walletLayout.setOnFocusChangeListener(listener);
    }
}
