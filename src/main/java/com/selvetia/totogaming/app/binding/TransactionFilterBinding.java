/*
 * Holds the views of the transaction filter screen. These are the toolbar, the filter button, and
 * three text input layouts, each paired with its edit text, for the time period, the from-to dates
 * and the payment method. The fields are final and set once by the constructor, which the layout's
 * binding class calls with views already found in the inflated tree. The class declares no binding
 * variables.
 */
package com.selvetia.totogaming.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Transaction filter: period, date range and payment method pickers with the apply button.
 */
public abstract class TransactionFilterBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextInputLayout timePeriodLayout;
    public final TextInputEditText timePeriodEditText;
    public final TextInputLayout fromToInputLayout;
    public final TextInputEditText fromToEditText;
    public final TextInputLayout paymentMethodLayout;
    public final TextInputEditText paymentMethodEditText;
    public final MaterialButton filterButton;

    /**
     * The argument order fixes which view lands in which field; the subclass passes them in this
     * order from its bindings array.
     */
    protected TransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextInputLayout timePeriodLayout, TextInputEditText timePeriodEditText, TextInputLayout fromToInputLayout, TextInputEditText fromToEditText, TextInputLayout paymentMethodLayout, TextInputEditText paymentMethodEditText, MaterialButton filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.timePeriodLayout = timePeriodLayout;
        this.timePeriodEditText = timePeriodEditText;
        this.fromToInputLayout = fromToInputLayout;
        this.fromToEditText = fromToEditText;
        this.paymentMethodLayout = paymentMethodLayout;
        this.paymentMethodEditText = paymentMethodEditText;
        this.filterButton = filterButton;
    }
}
