/*
 * Builds the Mobidram withdrawal form from an amount input and a wallet input, and validates both
 * as the user types. setWithdrawalData supplies the selected item and the balance. After that,
 * each amount edit runs checkAmount, which shows range or balance errors and also records the item
 * that areFieldsFilled needs, and then refreshes the commission line from the base class's
 * computeCommission. The wallet watcher flags text that InputValidators.isValidLongPhone rejects,
 * and submitPayment sends the wallet text and the last parsed amount through the base callback.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram;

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

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

import databinding.LayoutWalletWithdrawalBinding;

public final class LayoutMobidram extends BaseWithdrawalLayout<LayoutWalletWithdrawalBinding> {

    /**
     * Item recorded by checkAmount and cleared on detach. While it is null, areFieldsFilled
     * reports the form as incomplete even when selectedItem is set.
     */
    private WithdrawalItem withdrawalItem;
    /**
     * Amount from the latest parse in checkAmount or areFieldsFilled. submitPayment sends this
     * value rather than re-reading the input.
     */
    private double amount;

    public LayoutMobidram(Context context) {
        super(context);
        initView(context);
    }

    public LayoutMobidram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LayoutMobidram(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutMobidram(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initView(context);
    }

    private void initView(Context context) {
        binding = LayoutWalletWithdrawalBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs before the commission refresh, and this call is what fills
                // withdrawalItem for areFieldsFilled.
                if (selectedItem != null) {
                    checkAmount(selectedItem);
                }
                if (TextUtils.isEmpty(s)) {
                    binding.commissionView.setVisibility(GONE);
                }
                else {
                    // The commission stays 0, with its line hidden, until setWithdrawalData has
                    // supplied both balance and selectedItem. This parse uses parseAmount, while
                    // checkAmount uses isNumber with Double.parseDouble.
                    double withhold = 0;
                    if (balance != null && selectedItem != null) {
                        withhold = computeCommission(AmountFormatter.parseAmount(s.toString()), balance.getUsedBalance(), selectedItem.getCreditPercent());
                    }
                    if (withhold > 0) {
                        binding.setCommission(AmountFormatter.formatAmount(withhold));
                        binding.commissionView.setVisibility(VISIBLE);
                    } else {
                        binding.commissionView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.walletInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks the whole wallet text on each keystroke, so the error appears or
                // clears as the full value changes.
                if (!InputValidators.isValidLongPhone(binding.walletInput.getText())) {
                    binding.walletInput.setError(getContext().getString(R.string.text_telcell_valid_wallet_id));
                } else {
                    binding.walletInput.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @param editTexts not inspected; the amount and wallet inputs are validated instead
     * @return true if the amount and the wallet number are valid, false otherwise
     */
    @Override
    protected boolean areFieldsFilled(EditText[] editTexts) {
        // withdrawalItem is set only by checkAmount, so the form stays incomplete until an amount
        // edit has run with selectedItem present.
        if (withdrawalItem == null) {
            return false;
        }

        String amountTxt = binding.amountInput.getText();
        // An empty or non-numeric amount counts as 0, which fails whenever the minimum is above zero.
        amount = AmountFormatter.isNumber(amountTxt) ? Double.parseDouble(amountTxt) : 0;

        // Example: with min 1000, max 50000 and availableMoney 3000, an amount of 2500 passes,
        // while 4000 fails on availableMoney although it is inside the item's range.
        boolean amountValid = amount >= withdrawalItem.getMinAmount() && amount <= withdrawalItem.getMaxAmount() && amount <= availableMoney;
        String walletNumber = binding.walletInput.getText();
        boolean walletNumberValid = !TextUtils.isEmpty(walletNumber) && InputValidators.isValidLongPhone(walletNumber);

        return amountValid && walletNumberValid;
    }

    public void checkAmount(WithdrawalItem item) {
        this.withdrawalItem = item;
        String amountTxt = binding.amountInput.getText();
        amount = AmountFormatter.isNumber(amountTxt) ? Double.parseDouble(amountTxt) : 0;
        // The range error wins over the balance error. With min 1000, max 50000 and availableMoney
        // 3000, 500 shows text_valid_amount with 1000 and 50000, while 4000 shows text_amount with
        // 3000.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_valid_amount), item.getMinAmount(), item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.amountInput.setError(null);
        }
    }

    /**
     * Caches the amount input in the base class's textInputLayout on the first call and returns
     * that field afterwards.
     */
    public CustomTextInputLayout getCustomTextInputLayout() {
        if (textInputLayout == null) {
            textInputLayout = binding.amountInput;
        }
        return textInputLayout;
    }

    public void submitPayment(WithdrawalItem item) {
        if (callback != null) {
            List<KeyValuePair> args = new ArrayList<>();
            // The wallet text is sent as the pair's key, with 0 as its value. The amount is the
            // value cached by the last check.
            args.add(new KeyValuePair(binding.walletInput.getText(), 0));
            callback.onSubmit(args, amount, item.getFoundId());
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse balance) {
        selectedItem = item;
        this.balance = balance;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hands both inputs to the base class's watchTexts each time the view is attached.
        watchTexts(binding.amountInput.getEditText(),binding.walletInput.getEditText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detach, areFieldsFilled returns false until the amount is edited again with
        // selectedItem set.
        withdrawalItem = null;
        super.onDetachedFromWindow();
    }

    public void setCardNumberText(String cardNumber) {
        binding.walletInput.setText(cardNumber);
    }

    public void setInputOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        binding.walletInput.setOnFocusChangeListener(onFocusChangeListener);
    }
}
