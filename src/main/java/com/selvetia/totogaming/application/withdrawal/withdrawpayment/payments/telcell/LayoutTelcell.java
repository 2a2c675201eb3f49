/*
 * Builds the Telcell withdrawal form from an amount input and a wallet input, and checks the
 * wallet with InputValidators.isValidShortPhone. setWithdrawalData supplies the selected item and
 * the balance. Each amount edit then runs checkAmount, which sets the amount error and records the
 * item areFieldsFilled needs, and refreshes the commission line through computeCommission. The
 * three-argument constructor can record that item up front, so areFieldsFilled can pass before any
 * amount edit. submitPayment sends the wallet text and the last parsed amount through the base
 * callback.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.telcell;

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

public final class LayoutTelcell extends BaseWithdrawalLayout<LayoutWalletWithdrawalBinding> {
    /**
     * Item that areFieldsFilled checks against. It is set by the three-argument constructor or by
     * checkAmount, and cleared on detach.
     */
    private WithdrawalItem withdrawalItem;
    /**
     * Amount from the latest parse in checkAmount or areFieldsFilled. submitPayment sends this
     * value without re-reading the input.
     */
    private double amount;

    public LayoutTelcell(Context context) {
        super(context);
        initView(context);
    }

    public LayoutTelcell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LayoutTelcell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutTelcell(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initView(context);
    }

    /**
     * Seeds withdrawalItem after the delegated constructor has inflated the view. selectedItem and
     * balance still come only from setWithdrawalData.
     */
    public LayoutTelcell(Context context, double availableMoney, WithdrawalItem withdrawalItem) {
        this(context, availableMoney);
        this.withdrawalItem = withdrawalItem;
    }

    private void initView(Context context) {
        binding = LayoutWalletWithdrawalBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs first, and it also overwrites withdrawalItem with selectedItem.
                if (selectedItem != null) {
                    checkAmount(selectedItem);
                }
                // Hides the commission when the text is empty or setWithdrawalData has not
                // supplied both values, so computeCommission never sees a null balance or item.
                if (TextUtils.isEmpty(s) || balance == null || selectedItem == null) {
                    binding.commissionView.setVisibility(GONE);
                } else {
                    // Empty text is filtered out just above, so parseAmount only gets non-empty
                    // input here.
                    double amount = AmountFormatter.parseAmount(s.toString());
                    double withhold = computeCommission(amount, balance.getUsedBalance(), selectedItem.getCreditPercent());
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
                // Runs on every change, including clearing the field, so the error tracks the full
                // current text.
                if (!InputValidators.isValidShortPhone(binding.walletInput.getText())) {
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
        // Null until the constructor or checkAmount sets it, and null again after detach.
        if (withdrawalItem == null) {
            return false;
        }

        String amountTxt = binding.amountInput.getText();
        // Empty text is parsed as "0", so it fails whenever the item's minimum is above zero.
        amount = AmountFormatter.parseAmount(TextUtils.isEmpty(amountTxt) ? "0" : amountTxt);

        // Example: with min 1000, max 50000 and availableMoney 3000, an amount of 2500 is valid,
        // while 4000 fails only on availableMoney.
        boolean amountValid = amount >= withdrawalItem.getMinAmount() && amount <= withdrawalItem.getMaxAmount() && amount <= availableMoney;
        String walletNumber = binding.walletInput.getText();
        // The empty check comes first, so isValidShortPhone is only called on non-empty text.
        boolean walletNumberValid = !TextUtils.isEmpty(walletNumber) && InputValidators.isValidShortPhone(walletNumber);

        return amountValid && walletNumberValid;
    }

    public void checkAmount(WithdrawalItem item) {
        this.withdrawalItem = item;
        String amountTxt = binding.amountInput.getText();
        amount = AmountFormatter.parseAmount(TextUtils.isEmpty(amountTxt) ? "0" : amountTxt);
        // Range failures win over the balance check. With min 1000, max 50000 and availableMoney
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
     * Caches the amount input in the base class's textInputLayout on the first call and returns it
     * afterwards.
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
            // The wallet text is the pair's key, with 0 as its value. The amount is the value
            // cached by the last check.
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
        watchTexts(binding.amountInput.getEditText(), binding.walletInput.getEditText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detach, areFieldsFilled returns false until the amount is edited again with
        // selectedItem set.
        withdrawalItem = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void setAvailableMoney(double availableMoney) {
        super.setAvailableMoney(availableMoney);
    }

    public void setCardNumberText(String cardNumber) {
        binding.walletInput.setText(cardNumber);
    }

    public void setInputOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        binding.walletInput.setOnFocusChangeListener(onFocusChangeListener);
    }
}
