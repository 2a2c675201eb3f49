/*
 * Builds and checks an easy-terminal withdrawal form with a whole-number amount field and a chosen
 * bet shop address. Once setWithdrawalData has supplied the item and balance, the amount watcher
 * shows a commission label in the view named errorText. areFieldsFilled both sets the amount error
 * and decides completeness. submit sends only the shop id, with the last parsed amount, through
 * the callback. The shop is cleared on detach, so submission needs setBetshopAddress after each
 * attach.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easyterminal;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.velderio.AmountFormatter;

import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.ArrayList;
import java.util.List;

import app.binding.WithdrawEasyTerminalBinding;

public final class LayoutEasyTerminalView extends BaseWithdrawalLayout<WithdrawEasyTerminalBinding> {

    /**
     * Kept as an int because both parsers here use Integer.parseInt; submit sends the last value
     * parsed.
     */
    private int amount;
    private BetShop betShop;
    private int betShopId;

    public LayoutEasyTerminalView(Context context) {
        super(context);
        setupViews(context);
    }

    public LayoutEasyTerminalView(Context context, double usedBalance) {
        super(context);
        this.availableMoney = usedBalance;
        setupViews(context);
    }

    public LayoutEasyTerminalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public LayoutEasyTerminalView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setupViews(context);
    }

    private void setupViews(Context context) {
        binding = WithdrawEasyTerminalBinding.inflate(LayoutInflater.from(context), this, true);

        binding.textInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the cash and wallet forms, this watcher does no amount validation; errors
                // come from areFieldsFilled and validateAmount.
                if (TextUtils.isEmpty(s) || balance == null || selectedItem == null || !AmountFormatter.isNumber(s.toString())) {
                    binding.errorText.setVisibility(GONE);
                } else {
                    double commission = computeCommission(Double.parseDouble(s.toString()), balance.getUsedBalance(), selectedItem.getCreditPercent());
                    // The commission is shown only when positive.
                    if (commission > 0) {
                        binding.setLabel(AmountFormatter.formatAmount(commission));
                        binding.errorText.setVisibility(VISIBLE);
                    } else {
                        binding.errorText.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        String text = binding.textInputLayout.getText();

        // Text that AmountFormatter.isValidAmount rejects counts as 0.
        amount = AmountFormatter.isValidAmount(text) ? Integer.parseInt(text) : 0;
        boolean amountAval = false;
        // With no selectedItem the range check is skipped, so only the chosen shop decides the
        // result.
        if (selectedItem != null) {
            amountAval = amount < selectedItem.getMinAmount() || amount > selectedItem.getMaxAmount() || amount > availableMoney;
        }

        if (amountAval) {
            // One message with the item's minimum and maximum covers every failure, including an
            // amount above availableMoney.
            binding.textInputLayout.setError(getContext().getString(com.selvetia.iqpari.R.string.text_valid_amount, selectedItem.getMinAmount(), selectedItem.getMaxAmount()));
        } else {
            binding.textInputLayout.setError(null);
        }

        // amountAval is true when the amount is invalid, hence the negation.
        return !amountAval && betShop != null;
    }

    public void validateAmount(WithdrawalItem item) {
        String text = binding.textInputLayout.getText();

        // Empty text counts as 0; any other text must be an integer for parseInt.
        amount = Integer.parseInt(TextUtils.isEmpty(text) ? "0" : text);
        // With min 10, max 500 and availableMoney 300, an amount of 400 fails on the balance yet
        // shows the same min-max message.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount() || amount > availableMoney) {
            binding.textInputLayout.setError(getContext().getString(com.selvetia.iqpari.R.string.text_valid_amount, item.getMinAmount(), item.getMaxAmount()));

        } else {
            binding.textInputLayout.setError(null);
        }
    }

    public void submit(WithdrawalItem item) {

        // Nothing is sent without a chosen shop and a callback.
        if (betShop != null) {
            if (callback != null) {
                final List<KeyValuePair> extraKeyValuePairs = new ArrayList<>();
                // Only the shop id, paired with 0, goes out as extra data here.
                extraKeyValuePairs.add(new KeyValuePair(String.valueOf(betShopId), 0));


                callback.onSubmit(extraKeyValuePairs, amount, item.getFoundId());
            }
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse response) {
        selectedItem = item;
        this.balance = response;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The amount field and the shop address are handed to watchTexts on every attach.
        watchTexts(binding.textInputLayout.getEditText(), binding.editText);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the base detach, so the shop must be chosen again after reattaching.
        this.betShop = null;
        super.onDetachedFromWindow();
    }

    /**
     * betShop must not be null, since its id and address are read at once.
     */
    public void setBetshopAddress(BetShop betShop) {
        this.betShop = betShop;
        this.betShopId = betShop.getId();
        binding.editText.setText(betShop.getAddress());
    }

    /**
     * One listener serves both the address field and its layout.
     */
    public void setOnBetClickListener(View.OnClickListener listener) {
        binding.editText.setOnClickListener(listener);
        binding.inputLayout.setOnClickListener(listener);
    }
}
