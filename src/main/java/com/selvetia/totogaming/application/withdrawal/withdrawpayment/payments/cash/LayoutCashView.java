/*
 * Builds and checks a cash withdrawal form made of an amount field, a five-character withdrawal
 * code field and a chosen bet shop address. The amount checks depend on setWithdrawalData, because
 * the amount watcher and areFieldsFilled both read the selected WithdrawalItem, and the commission
 * label also reads the balance. Each amount edit re-validates the amount and may show a commission
 * label, while areFieldsFilled decides whether the whole form is complete. submit reads the code,
 * packs it with the bet shop id and hands both, with the last parsed amount, to the callback;
 * nothing is sent until setBetshopAddress has chosen a shop.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.cash;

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
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.ArrayList;
import java.util.List;

import binding.WithdrawCashBinding;

public final class LayoutCashView extends BaseWithdrawalLayout<WithdrawCashBinding> {

    /**
     * Last parsed amount, refreshed by validateAmount and areFieldsFilled; submit sends this value
     * without parsing the field again.
     */
    private double amount;
    private String code;
    private int betShopId;
    /**
     * Chosen shop, null until setBetshopAddress runs and again after detaching; while null, both
     * areFieldsFilled and submit refuse.
     */
    private BetShop betShop;

    public LayoutCashView(Context context) {
        super(context);
        setupViews(context);
    }

    /**
     * Sets availableMoney, the cap both amount checks apply alongside the item's maximum.
     */
    public LayoutCashView(Context context, double usedBalance) {
        super(context);
        this.availableMoney = usedBalance;
        setupViews(context);
    }

    public LayoutCashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public LayoutCashView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setupViews(context);
    }

    private void setupViews(Context context) {
        binding = WithdrawCashBinding.inflate(LayoutInflater.from(context), this, true);

        binding.amountLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs before the commission step, so the error reflects the text just
                // typed even when the label stays hidden.
                if (selectedItem != null) {
                    validateAmount(selectedItem);
                }

                // The label needs non-empty numeric text plus both the selected item and the
                // balance; missing any of them hides it.
                if (TextUtils.isEmpty(s) || selectedItem == null || balance == null || !AmountFormatter.isNumber(s.toString())) {
                    binding.label.setVisibility(GONE);
                } else {
                    double commission = computeCommission(Double.parseDouble(s.toString()), balance.getUsedBalance(), selectedItem.getCreditPercent());
                    // Only a positive commission is shown; zero or a negative result hides the
                    // label.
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

        binding.codeLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty withdrawal code must be exactly 5 characters long
                if (!TextUtils.isEmpty(s) && s.length() != 5) {
                    binding.codeLayout.setError(context.getString(com.selvetia.iqpari.R.string.text_valid_withdrawal_code));
                } else {
                    binding.codeLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        // Without a selected item there are no limits to check against, so the form never counts
        // as filled.
        if (selectedItem == null) return false;

        String str = binding.amountLayout.getEditText().getTextString();

        // Non-numeric or empty text becomes 0.0, which then fails whenever the item's minimum is
        // above zero.
        amount = AmountFormatter.isNumber(str) ? Double.parseDouble(str) : 0.0d;

        boolean amountAval = false;
        if (selectedItem != null) {
            // amountAval is true when the amount is invalid. With min 10, max 500 and
            // availableMoney 300, an amount of 400 is in range but over the balance, so it is true
            // and the form stays incomplete.
            amountAval = amount < selectedItem.getMinAmount() || amount > selectedItem.getMaxAmount() || amount > availableMoney;
        }

        // Only a code of exactly five characters passes here. The code watcher separately flags every
        // non-empty length other than 5.
        return !amountAval && binding.codeLayout.getText().length() == 5 && betShop != null;
    }

    public void validateAmount(WithdrawalItem item) {
        String text = binding.amountLayout.getText();

        amount = AmountFormatter.isNumber(text) ? Double.parseDouble(text) : 0.0;
        // Range errors take priority over the balance check: with min 10, max 500 and
        // availableMoney 300, 5 shows the range message and 400 the balance message.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.amountLayout.setError(String.format(getContext().getString(com.selvetia.iqpari.R.string.text_valid_amount), item.getMinAmount(), item.getMaxAmount()));

        } else if (amount > availableMoney) {
            binding.amountLayout.setError(String.format(getContext().getString(com.selvetia.iqpari.R.string.text_amount), availableMoney));

        } else {
            binding.amountLayout.setError(null);
        }
    }

    public void submit(WithdrawalItem item) {
        // Without a chosen shop or a callback, submit does nothing.
        if (betShop != null) {
            if (callback != null) {

                code = binding.codeLayout.getText();

                final List<KeyValuePair> extraKeyValuePairs = new ArrayList<>();
                // The shop id is paired with 0 and the code with 2, and the callback receives the
                // pairs in this order.
                extraKeyValuePairs.add(new KeyValuePair(String.valueOf(betShopId), 0));
                extraKeyValuePairs.add(new KeyValuePair(code, 2));

                callback.onSubmit(extraKeyValuePairs, amount, item.getFoundId());
            }
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse response) {
        selectedItem = item;
        this.balance = response;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        // Caches the amount layout in the base field on the first call and returns that same
        // instance afterwards.
        if (textInputLayout == null) {
            textInputLayout = binding.amountLayout;
        }

        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String code = binding.codeLayout.getText();

        if (TextUtils.isEmpty(code)) {
            this.code = code;
        }

        // The amount, code and shop address views are handed to watchTexts on every attach.
        watchTexts(binding.amountLayout.getEditText(), binding.codeLayout.getEditText(), binding.betShopAddress);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the base detach, so a reattached form needs another setBetshopAddress
        // call before it can be submitted.
        this.betShop = null;
        super.onDetachedFromWindow();
    }

    /**
     * betShop must not be null, since its id and address are read at once.
     */
    public void setBetshopAddress(BetShop betShop) {
        this.betShop = betShop;
        this.betShopId = betShop.getId();
        binding.betShopAddress.setText(betShop.getAddress());
    }

    /**
     * The same listener serves the address field and the shop button, so a tap on either runs the
     * same action.
     */
    public void setOnBetClickListener(View.OnClickListener listener) {
        binding.betShopAddress.setOnClickListener(listener);
        binding.betShopButton.setOnClickListener(listener);
    }
}
