/*
 * A withdrawal form view with a single amount field. Each time the amount text changes, it checks
 * the amount against the selected item's limits, the available money and a triple-zero ending
 * rule, and it shows a commission row when `computeCommission` returns a positive value. `setData`
 * must supply the selected item and the balance first; until then no error is set and the
 * commission row stays hidden. `areFieldsFilled` repeats the same checks as a boolean. `submit`
 * sends whatever amount the last check parsed.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.hayPost;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import databinding.LayoutHayPostBinding;
import app.velderio.AmountFormatter;
import app.velderio.InputValidators;

public final class LayoutHayPostView extends BaseWithdrawalLayout<LayoutHayPostBinding> {

    /**
     * Holds the last parsed amount, written by both `validateAmount` and `areFieldsFilled`;
     * `submit` sends this value without reading the field again. Text that is not numeric is
     * stored as 0.
     */
    private double amount;

    public LayoutHayPostView(Context context) {
        super(context);
        setupView(context);
    }

    public LayoutHayPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public LayoutHayPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    /**
     * Only this constructor, and the one that delegates to it, sets `availableMoney`; the three
     * standard view constructors leave it as the base class holds it.
     */
    public LayoutHayPostView(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        setupView(context);
    }

    // The item is not used by this constructor.
    public LayoutHayPostView(Context context, double availableMoney, WithdrawalItem item) {
        this(context, availableMoney);
    }

    private void setupView(Context context) {
        // Passing `true` attaches the inflated layout directly to this view, so no separate
        // `addView` call is needed.
        binding = LayoutHayPostBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Validation waits until `setData` has supplied an item, so typing before that
                // point leaves the field without an error.
                if (selectedItem != null) {
                    validateAmount(selectedItem);
                }
                // Empty, non-numeric or not-yet-loaded input hides the row, and only numeric text
                // reaches `parseDouble` below, so it cannot throw here.
                if (TextUtils.isEmpty(charSequence) || !AmountFormatter.isNumeric(charSequence.toString()) || balance == null || selectedItem == null) {
                    binding.commissionLayout.setVisibility(GONE);
                } else {
                    final double commission = computeCommission(Double.parseDouble(charSequence.toString()),
                            balance.getUsedBalance(),
                            selectedItem.getCreditPercent());
                    // A commission of zero or less hides the row instead of showing a zero amount.
                    if (commission > 0) {
                        binding.setCommission(AmountFormatter.format(commission));
                        binding.commissionLayout.setVisibility(VISIBLE);
                    } else {
                        binding.commissionLayout.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    public void setRegex(String regex) {
        // No regex is applied for this payment method.
    }

    /**
     * Lazily caches the amount input in the inherited `textInputLayout` field and returns that
     * same instance on every later call.
     */
    public CustomTextInputLayout getCustomTextInputLayout() {
        if (textInputLayout == null) {
            textInputLayout = binding.amountInput;
        }
        return textInputLayout;
    }

    /**
     * The checks run in a fixed order and only the first failure is shown. For example, with min
     * 1000, max 50000 and 3000 available, "4000" passes the range check and then gets the
     * `text_amount` error. Only amounts that pass both of those checks reach the triple-zero
     * check.
     */
    public void validateAmount(WithdrawalItem selectedItem) {
        final String amountString = binding.amountInput.getEditText().getTextString();
        // Empty or non-numeric text counts as 0, so it fails the range check whenever the minimum
        // is above 0.
        amount = AmountFormatter.isNumeric(amountString) ? Double.parseDouble(amountString) : 0;
        if (amount < selectedItem.getMinAmount() || amount > selectedItem.getMaxAmount()) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_valid_amount),
                    selectedItem.getMinAmount(),
                    selectedItem.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else if (!InputValidators.endsWithTripleZero(amountString)) {
            binding.amountInput.setError(getContext().getString(R.string.text_atm_amount));
        } else {
            binding.amountInput.setError(null);
        }
    }

    /**
     * Returns the same three conditions as `validateAmount`, and the bounds are inclusive, so an
     * amount equal to the minimum, maximum or available money passes. It returns `false` until an
     * item has been set, and it also refreshes `amount`.
     */
    @Override
    protected boolean areFieldsFilled(EditText... editTexts) {
        if (selectedItem == null) return false;
        final String amountString = binding.amountInput.getEditText().getTextString();
        amount = AmountFormatter.isNumeric(amountString) ? Double.parseDouble(amountString) : 0;
        final boolean validAmount = (amount >= selectedItem.getMinAmount() && amount <= selectedItem.getMaxAmount()) && amount <= availableMoney;
        return validAmount && InputValidators.endsWithTripleZero(amountString);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hands the amount field to the base class's `watchTexts` each time the view is attached.
        watchTexts(binding.amountInput.getEditText());
    }

    /**
     * Sends no extra field data (`null`), the amount from the last check and the item's found id.
     * Without a callback it does nothing.
     */
    public void submit(WithdrawalItem item) {
        if (callback != null) {
            callback.onSubmit(null, amount, item.getFoundId());
        }
    }

    /**
     * Stores the item and balance without revalidating; the error and commission update on the
     * next text change.
     */
    public void setData(WithdrawalItem selectedItem, WithdrawalBalanceResponse balance) {
        this.selectedItem = selectedItem;
        this.balance = balance;
    }
}
