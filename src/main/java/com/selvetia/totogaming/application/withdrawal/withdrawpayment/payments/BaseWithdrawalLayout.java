/*
 * Abstract base for withdrawal-form views built on a data-binding layout. Subclasses fill binding
 * and override areFieldsFilled. This class turns text changes on chosen fields into one validity
 * flag for a TextValidityListener. watchTexts subscribes to each field's text changes through
 * RxTextView, and each change re-runs areFieldsFilled over the whole set, so the flag reflects
 * every field, not only the edited one. Callers supply the listener, submit callback and available
 * money through setters, and detaching from the window unbinds the binding and drops the held
 * references.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding.widget.RxTextView;
import app.withdrawal.WithdrawalSubmitListener;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

public abstract class BaseWithdrawalLayout<T extends ViewDataBinding> extends ConstraintLayout {

    protected T binding;

    protected WithdrawalSubmitListener callback;

    protected WithdrawalBalanceResponse balance;

    protected WithdrawalItem selectedItem;

    protected CustomTextInputLayout textInputLayout;

    /**
     * Upper limit on the withdrawal amount that subclass checks compare against; set by the setter
     * or by a subclass constructor.
     */
    protected double availableMoney;

    private TextValidityListener textChangeListener;

    public BaseWithdrawalLayout(Context context) {
        super(context);
    }

    public BaseWithdrawalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWithdrawalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Skipped when no listener is set; validity is recomputed from all fields, so the emitted text
     * itself is not needed.
     */
    private void notifyValidity(EditText[] fields, CharSequence text) {
        if (textChangeListener != null) {
            boolean isValid = areFieldsFilled(fields);
            textChangeListener.onValidityChanged(isValid);
        }
    }

    protected void watchTexts(EditText... fields) {
        for (EditText field : fields) {
            RxTextView.textChanges(field).subscribe(text -> notifyValidity(fields, text));
        }
    }

    /**
     * Default rule is that each field is non-empty; subclasses replace it with amount and card
     * checks.
     */
    protected boolean areFieldsFilled(EditText[] fields) {
        for (EditText editText : fields) {
            if (TextUtils.isEmpty(editText.getText())) {
                return false;
            }
        }
        return true;
    }

    // Commission charged on the part of the amount exceeding the used balance.
    protected double computeCommission(double total, double used, double creditPercent) {
        // The excess is grossed up so that the commission equals creditPercent of excess plus
        // commission: total 1000, used 600 and creditPercent 5 give 400*5/95 ≈ 21.05, which is 5%
        // of 421.05; a total at or below used gives 0.
        double commission = 0;
        if (total > used) {
            commission = ((total - used) * creditPercent / (100 - creditPercent));
        }
        return commission;
    }


    @Override
    protected void onDetachedFromWindow() {
        // Unbinding releases the binding's hold on the views; binding is null afterwards, so
        // subclass code that reads it must not run after detach.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        textChangeListener = null;
        callback = null;
        balance = null;
        selectedItem = null;
        textInputLayout = null;
        
        super.onDetachedFromWindow();
    }

    public void setAvailableMoney(double availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setCallback(WithdrawalSubmitListener callback) {
        this.callback = callback;
    }

    public void setOnTextChangeListener(TextValidityListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Receives true only when the subclass's areFieldsFilled accepts the current contents of the
     * watched fields.
     */
    public interface TextValidityListener {
        void onValidityChanged(boolean isValid);
    }
}
