/*
 * Withdrawal form for card payouts that collects a card number, a holder name and an amount,
 * checks them and hands them to the submit callback. Typing in the card field regroups the digits
 * into blocks of four and flags the field until it holds 19 characters. Typing in the amount field
 * sets an amount error and shows the commission computed by the base class. The combined validity
 * check also caches the card number, holder and amount that submit later sends, so submit uses the
 * values read at the last text change. setData must supply the selected item and balance before
 * the amount is edited, since the amount watcher reads both.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.arca;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.velderio.AmountFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.ArcaLayoutBinding;

public final class LayoutArcaView extends BaseWithdrawalLayout<ArcaLayoutBinding> {

    /**
     * Last parsed amount; validateAmount and areFieldsFilled both write it, and submit sends it.
     */
    private double amount;

    /**
     * Digits only, with the grouping spaces stripped; filled by getArcaCardNumberText.
     */
    private String cardNumber;

    private String cardHolder;

    public LayoutArcaView(Context context) {
        super(context);
        setupView(context);
    }

    public LayoutArcaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public LayoutArcaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public LayoutArcaView(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        setupView(context);
    }

    private void setupView(Context context) {
        binding = ArcaLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        if (binding.cardNumberInputLayout.getEditText() != null) {
            binding.cardNumberInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 19 is sixteen digits plus the three spaces inserted by afterTextChanged;
                    // anything shorter gets the error hint colour, error background and error
                    // message.
                    if (binding.cardNumberInputLayout.getEditText().getText().toString().length() < 19) {
                        binding.cardNumberInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorError)));
                        binding.cardNumberInputLayout.setBackgroundResource(R.drawable.shape_input_error_background);
                        binding.cardNumberError.setVisibility(VISIBLE);
                    } else {
                        binding.cardNumberInputLayout.setError(null);
                        binding.cardNumberInputLayout.setBackgroundResource(R.drawable.shape_input_background);
                        binding.cardNumberInputLayout.setDefaultHintTextColor(ColorStateList.valueOf((ContextCompat.getColor(getContext(), R.color.colorControlNormal))));
                        binding.cardNumberError.setVisibility(GONE);
                    }
                }

                // Groups the card digits in blocks of four separated by spaces.
                @Override
                public void afterTextChanged(Editable s) {
                    // Acts only at lengths 5, 10, 15 and 20, where a separator belongs; typing the
                    // fifth digit of "12345" yields "1234 5". The insert changes the text again,
                    // but the new length is not a multiple of 5, so the watcher does not loop.
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        final char c = s.charAt(s.length() - 1);
                        // A space the user types at a separator position is removed, because the
                        // grouping comes only from this watcher.
                        if (' ' == c) {
                            s.delete(s.length() - 1, s.length());
                        }
                        // Insert char where needed.
                        if (Character.isDigit(c) && (TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3)) {
                            s.insert(s.length() - 1, String.valueOf(' '));
                        }
                    }
                }
            });
        }

        binding.amountInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called before any null check, so selectedItem must already be set through
                // setData.
                validateAmount(selectedItem);

                if (TextUtils.isEmpty(s) || !AmountFormatter.isNumeric(s.toString())) {
                    binding.commissionLayout.setVisibility(GONE);
                } else {
                    // balance and selectedItem are dereferenced here as well; the commission row
                    // appears only when the amount exceeds the used balance.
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

    private void getArcaCardNumberText() {
        if (binding.cardNumberEditText.getText() != null && binding.cardHolderEditText.getText() != null) {
            // Grouping spaces are removed so that only the digits are kept for submission.
            cardNumber = binding.cardNumberEditText.getText().toString().trim().replace(" ", "");
            cardHolder = binding.cardHolderEditText.getText().toString().trim();
        }
    }

    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        if (selectedItem == null) {
            return false;
        }

        // Refreshes the cached card values that submit sends.
        getArcaCardNumberText();
        // fields[0] is the card number field, passed first by onAttachedToWindow; it is valid when
        // it has sixteen characters once whitespace is removed.
        boolean isCardInfoValid = fields[0].getText().toString().replaceAll(
                "\\s", ""
        ).length() == 16;

        String amountStr = binding.amountInputLayout.getEditText().getTextString();
        // Non-numeric text counts as 0, which fails any positive minimum.
        amount = AmountFormatter.isNumeric(amountStr) ? Double.parseDouble(amountStr) : 0;
        boolean isAmountValid = (amount >= selectedItem.getMinAmount()) && (amount <= selectedItem.getMaxAmount()) && (amount <= availableMoney);

        // The holder name only has to be non-empty.
        return isCardInfoValid && isAmountValid && !TextUtils.isEmpty(binding.cardHolderEditText.getTextString());
    }

    public void validateAmount(WithdrawalItem selectedItem) {
        String amountStr = binding.amountInputLayout.getEditText().getTextString();
        // Only text of 1 to 9 characters is parsed; empty or longer text keeps the previous
        // amount, so the error shown reflects that earlier value.
        if ((amountStr.length() < 10) && (amountStr.length() > 0)) {
            amount = AmountFormatter.isNumeric(amountStr) ? Double.parseDouble(amountStr) : 0;
        }

        // The range message takes priority over the balance message; with limits 100–5000 and 3000
        // available, 6000 shows the range error and 4000 the balance error.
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
            List<KeyValuePair> params = new ArrayList<>();
            // The card number is paired with 0 and the holder with 1; both are the values cached
            // by the last areFieldsFilled run, and nothing is sent when no callback is set.
            params.add(new KeyValuePair(cardNumber, 0));
            params.add(new KeyValuePair(cardHolder, 1));

            callback.onSubmit(params, amount, selectedItem.getFoundId());
        }
    }

    public void setData(WithdrawalItem selectedItem, WithdrawalBalanceResponse balance) {
        this.selectedItem = selectedItem;
        this.balance = balance;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        // Cached on first use; detaching clears the cache.
        if (textInputLayout == null) {
            textInputLayout = this.binding.amountInputLayout;
        }
        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes on each attach; the card field comes first because areFieldsFilled reads it
        // as fields[0].
        watchTexts(binding.cardNumberInputLayout.getEditText(), binding.cardHolderEditText, binding.amountInputLayout.getEditText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the holder name before the base class drops its references; cardNumber and amount
        // keep their values.
        this.cardHolder = null;
        super.onDetachedFromWindow();
    }

    public void setCardNumber(String cardNumberWithFormatting) {
        binding.cardNumberEditText.setText(cardNumberWithFormatting);
    }

    public void setScanClickListener(View.OnClickListener scanClickListener) {
        binding.scanButton.setOnClickListener(scanClickListener);
    }
}
