/*
 * Withdrawal form for bank transfers that asks only for an amount. The amount watcher sets range
 * or balance errors and shows the base-class commission. The validity check accepts the form when
 * the amount fits the selected item's limits and the available money. Unlike the card form, the
 * watcher skips validation and commission while no item or balance is set, so the field can be
 * edited before setData. submit sends no extra parameters, only the amount parsed at the last text
 * change and the item's id.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.bankTransfer;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import app.velderio.AmountFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.binding.BankLayoutBinding;

public final class LayoutBankView extends BaseWithdrawalLayout<BankLayoutBinding> {

    /**
     * Last parsed amount; validateAmount and areFieldsFilled both overwrite it, and submit sends
     * it.
     */
    private double amount;

    public LayoutBankView(Context context) {
        super(context);
        setupView(context);
    }

    public LayoutBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public LayoutBankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public LayoutBankView(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        setupView(context);
    }

    /**
     * Delegates to the two-argument constructor; the item is not stored here and has to come
     * through setData.
     */
    public LayoutBankView(Context context, double availableMoney, WithdrawalItem withdrawalItem) {
        this(context, availableMoney);
    }

    private void setupView(Context context) {
        binding = BankLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        binding.amountInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectedItem != null){
                    validateAmount(selectedItem);
                }

                // The commission needs both balance and selectedItem, so the row stays hidden
                // until setData has run.
                if (TextUtils.isEmpty(s) || !AmountFormatter.isNumeric(s.toString()) || balance == null || selectedItem == null) {
                    binding.commissionLayout.setVisibility(GONE);
                } else {
                    // An amount of 1000 against a used balance of 1000 or more gives 0, which
                    // keeps the commission row hidden.
                    double commission = computeCommission(Double.parseDouble(s.toString()), balance.getUsedBalance(), selectedItem.getCreditPercent());
                    if (commission > 0) {
                        binding.setCommission(AmountFormatter.format(commission));
                        binding.commissionLayout.setVisibility(VISIBLE);
                    } else {
                        binding.commissionLayout.setVisibility(GONE);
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
        // Without an item there are no limits to check, so the form stays invalid.
        if (selectedItem == null) {
            return false;
        }

        String amountStr = binding.amountInputLayout.getEditText().getTextString();
        // Empty or non-numeric text counts as 0.
        amount = AmountFormatter.isNumeric(amountStr) ? Double.parseDouble(amountStr) : 0;

        // Both bounds are inclusive: with min 100 and max 5000, both 100 and 5000 pass if the
        // available money allows.
        return (amount >= selectedItem.getMinAmount()) && (amount <= selectedItem.getMaxAmount()) && (amount <= availableMoney);
    }

    public void validateAmount(WithdrawalItem selectedItem) {
        String amountStr = binding.amountInputLayout.getEditText().getTextString();
        // Every change reparses, so clearing the field sets amount to 0 and shows the range error
        // whenever the minimum is above 0.
        amount = AmountFormatter.isNumeric(amountStr) ? Double.parseDouble(amountStr) : 0;

        if ((amount < selectedItem.getMinAmount()) || (amount > selectedItem.getMaxAmount())) {
            binding.amountInputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), selectedItem.getMinAmount(), selectedItem.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.amountInputLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.amountInputLayout.setError(null);
        }
    }

    public void submit(WithdrawalItem selectedItem) {
        if (callback != null) {
            // Bank transfers carry no key-value parameters, so null is passed in their place.
            callback.onSubmit(null, amount, selectedItem.getFoundId());
        }
    }

    public void setData(WithdrawalItem selectedItem, WithdrawalBalanceResponse balance) {
        this.selectedItem = selectedItem;
        this.balance = balance;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        if (textInputLayout == null) {
            textInputLayout = this.binding.amountInputLayout;
        }
        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the amount field drives the validity listener.
        watchTexts(binding.amountInputLayout.getEditText());
    }
}
