/*
 * Builds an amount-only withdrawal form for Mobidram branches. Beyond the item's range and the
 * available money, it applies a third amount rule: the text must pass
 * InputValidators.endsWithTripleZero. setWithdrawalData supplies selectedItem and balance, and
 * after that each amount edit runs checkAmount for the error text and refreshes the commission
 * line from computeCommission. areFieldsFilled reads selectedItem directly, so it depends only on
 * setWithdrawalData having run. submitPayment sends no extra fields, only the last parsed amount
 * and the value of item.getFoundId().
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import app.velderio.InputValidators;
import app.velderio.AmountFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import databinding.LayoutAmountWithdrawalBinding;

public final class LayoutMobidramBranches extends BaseWithdrawalLayout<LayoutAmountWithdrawalBinding> {

    /**
     * Amount from the latest parse in checkAmount or areFieldsFilled. submitPayment sends it as it
     * stands.
     */
    private double amount;

    public LayoutMobidramBranches(Context context) {
        super(context);
        initView(context);
    }

    public LayoutMobidramBranches(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LayoutMobidramBranches(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutMobidramBranches(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initView(context);
    }

    public LayoutMobidramBranches(Context context, double availableMoney, WithdrawalItem selectedItem) {
        this(context, availableMoney);
    }

    private void initView(Context context) {
        binding = LayoutAmountWithdrawalBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The amount is checked only once setWithdrawalData has supplied an item.
                if (selectedItem != null) {
                    checkAmount(selectedItem);
                }
                // Any missing input hides the commission line, so computeCommission never runs
                // with a null balance or item.
                if (TextUtils.isEmpty(s) || balance == null || selectedItem == null) {
                    binding.commissionView.setVisibility(GONE);
                } else {
                    // Text that isValidNumber rejects counts as 0 for the commission, the same way
                    // checkAmount parses it.
                    double amount = AmountFormatter.isValidNumber(s.toString()) ? Double.parseDouble(s.toString()) : 0;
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
    }

    /**
     * @param editTexts not inspected; the amount input is validated instead
     * @return true if the entered amount is valid, false otherwise
     */
    @Override
    protected boolean areFieldsFilled(EditText[] editTexts) {
        // Without selectedItem there are no limits to test, so the form is never complete before
        // setWithdrawalData.
        if (selectedItem == null) {
            return false;
        }

        String amountTxt = binding.amountInput.getEditText().getTextString();

        amount = AmountFormatter.isValidNumber(amountTxt) ? Double.parseDouble(amountTxt) : 0;

        // All four rules must hold. With min 1000, max 50000 and availableMoney 20000, an amount
        // of 15000 still has to pass endsWithTripleZero, while 25000 already fails on
        // availableMoney.
        return amount >= selectedItem.getMinAmount() && amount <= selectedItem.getMaxAmount() &&
                amount <= availableMoney && InputValidators.endsWithTripleZero(amountTxt);
    }

    public void checkAmount(WithdrawalItem item) {
        String amountTxt = binding.amountInput.getEditText().getTextString();
        amount = AmountFormatter.isValidNumber(amountTxt) ? Double.parseDouble(amountTxt) : 0;
        // Rules are checked in a fixed order (range, then available money, then
        // endsWithTripleZero), so only the first failed rule's message shows.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_valid_amount), item.getMinAmount(), item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else if (!InputValidators.endsWithTripleZero(amountTxt)) {
            binding.amountInput.setError(getContext().getString(R.string.text_atm_amount));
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
            // No argument list is built, because this layout has no wallet input to send.
            callback.onSubmit(null, amount, item.getFoundId());
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse balance) {
        selectedItem = item;
        this.balance = balance;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the amount input goes to watchTexts, since this layout has no other field.
        watchTexts(binding.amountInput.getEditText());
    }
}
