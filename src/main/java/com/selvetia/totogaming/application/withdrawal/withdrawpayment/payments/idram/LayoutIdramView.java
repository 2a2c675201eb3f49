/*
 * A withdrawal form view with an amount field and an Idram ID field. The amount watcher checks the
 * selected item's limits and the available money, and shows a commission row when
 * `computeCommission` returns a positive value. The ID watcher sets an error unless
 * `isValidNineDigitNumber` accepts the text. `areFieldsFilled` requires both fields to pass, and
 * `setData` must supply the item and balance before any amount check or commission runs. `submit`
 * sends the trimmed ID and the last parsed amount, and saves the ID to preferences.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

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
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

import databinding.LayoutIdramBinding;
import app.velderio.AmountFormatter;
import app.velderio.InputValidators;
import app.velderio.PrefsUtils;

public final class LayoutIdramView extends BaseWithdrawalLayout<LayoutIdramBinding> {
    /**
     * Holds the last parsed amount, written by `validateAmount` and `areFieldsFilled` and sent by
     * `submit`; text that is not numeric becomes 0.
     */
    private double amount;

    public LayoutIdramView(Context context) {
        super(context);
        setupView(context);
    }

    public LayoutIdramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public LayoutIdramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    /**
     * Sets `availableMoney` before the view is built; the standard view constructors leave it as
     * the base class holds it.
     */
    public LayoutIdramView(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        setupView(context);
    }

    private void setupView(Context context) {
        binding = LayoutIdramBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (selectedItem != null) {
                    validateAmount(selectedItem);
                }
                // Empty text hides the row. Non-empty text with data loaded is priced even when it
                // is not numeric (counted as 0), and while the item or balance is missing the
                // row's visibility is left unchanged.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.commissionLayout.setVisibility(GONE);
                } else if (balance != null && selectedItem != null) {
                    final String text = charSequence.toString();
                    final double commission = computeCommission(AmountFormatter.isNumeric(text) ? Double.parseDouble(text) : 0,
                            balance.getUsedBalance(),
                            selectedItem.getCreditPercent());
                    // A commission of zero or less hides the row.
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

        binding.idramIdInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-checks the whole ID on every keystroke, so the error appears while the user
                // is still typing and clears once the validator accepts the text.
                if (InputValidators.isValidNineDigitNumber(charSequence)) {
                    binding.idramIdInput.setError(null);
                } else {
                    binding.idramIdInput.setError(context.getString(R.string.text_valid_idram_id));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Lazily caches the amount input in the inherited `textInputLayout` field; the ID field is not
     * included.
     */
    public CustomTextInputLayout getCustomTextInputLayout() {
        if (textInputLayout == null) {
            textInputLayout = binding.amountInput;
        }
        return textInputLayout;
    }

    /**
     * Unlike the triple-zero rule in the HayPost form, only the range and available money are
     * checked. For example, with min 500, max 100000 and 2000 available, "1500" clears the error
     * and "2500" gets `text_amount`.
     */
    public void validateAmount(WithdrawalItem selectedItem) {
        final String amountString = binding.amountInput.getText();
        amount = AmountFormatter.isNumeric(amountString) ? Double.parseDouble(amountString) : 0;
        if (amount < selectedItem.getMinAmount() || amount > selectedItem.getMaxAmount()) {
            binding.amountInput.setError(
                    String.format(
                            getContext().getString(R.string.text_valid_amount),
                            selectedItem.getMinAmount(),
                            selectedItem.getMaxAmount()
                    )
            );
        } else if (amount > availableMoney) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.amountInput.setError(null);
        }
    }

    /**
     * The bounds are inclusive. This returns `false` until an item is set, and it also refreshes
     * `amount` for `submit`.
     */
    @Override
    protected boolean areFieldsFilled(EditText... editTexts) {
        if (selectedItem == null) return false;
        final String amountString = binding.amountInput.getEditText().getTextString();
        amount = AmountFormatter.isNumeric(amountString) ? Double.parseDouble(amountString) : 0;
        final boolean validAmount = (amount >= selectedItem.getMinAmount() && amount <= selectedItem.getMaxAmount()) && amount <= availableMoney;
        return InputValidators.isValidNineDigitNumber(binding.idramIdInput.getText()) && validAmount;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both fields go to the base class's `watchTexts` each time the view is attached.
        watchTexts(binding.idramIdInput.getEditText(), binding.amountInput.getEditText());
    }

    /**
     * Writes the given number into the Idram ID field, the field that `submit` reads.
     */
    public void setCardNumberText(String cardNumber) {
        binding.idramIdInput.setText(cardNumber);
    }

    /**
     * The listener is attached to the ID field only, not the amount field.
     */
    public void setInputOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        binding.idramIdInput.setOnFocusChangeListener(focusChangeListener);
    }

    public void submit(WithdrawalItem item) {
        if (callback != null) {
            // Trimmed so that surrounding spaces are not sent or stored.
            final String number = binding.idramIdInput.getText().trim();
            final List<KeyValuePair> data = new ArrayList<>();
            data.add(new KeyValuePair(number, 0));
            // The ID is saved under `idram_number` before the callback runs, so it is stored
            // whatever the callback then does.
            PrefsUtils.saveString(getContext(), "idram_number", number);
            callback.onSubmit(data, amount, item.getFoundId());
        }
    }

    /**
     * Stores the item and balance without revalidating; the amount error and commission update on
     * the next amount change.
     */
    public void setData(WithdrawalItem selectedItem, WithdrawalBalanceResponse balance) {
        this.selectedItem = selectedItem;
        this.balance = balance;
    }
}
