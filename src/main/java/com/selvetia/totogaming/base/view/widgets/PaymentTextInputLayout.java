/*
 * Extends CustomTextInputLayout with a reference to the PaymentFields it shows, so code that walks
 * a form's fields can read each field's description back through getPaymentField.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;

/**
 * Input layout of one payment form field; it keeps the field description it was built for.
 */
public class PaymentTextInputLayout extends CustomTextInputLayout {

    /**
     * Set only by the (Context, PaymentFields) constructor; the three standard constructors used
     * by inflation leave it null.
     */
    private PaymentFields paymentField;

    public PaymentTextInputLayout(Context context) {
        super(context);
    }

    public PaymentTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the layout in code for one field and stores that field for getPaymentField.
     */
    public PaymentTextInputLayout(Context context, PaymentFields paymentField) {
        super(context);
        this.paymentField = paymentField;
    }

    public PaymentFields getPaymentField() {
        return paymentField;
    }
}
