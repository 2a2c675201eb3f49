/*
 * Binding base for the fragment_my_bets_filter layout. It holds a submit button, a toolbar, a
 * check number input, and edit texts for date, status and period, each with a StateTextInputLayout
 * field declared beside it. The static inflate methods build it from that layout through the
 * data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class AbstractCouponFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomTextInputEditText dateText;
    @NonNull
    public final StateTextInputLayout dateIcon;
    @NonNull
    public final CustomTextInputLayout checkNumberInput;
    @NonNull
    public final CustomTextInputEditText statusText;
    @NonNull
    public final StateTextInputLayout statusIcon;
    @NonNull
    public final CustomTextInputEditText periodText;
    @NonNull
    public final StateTextInputLayout periodIcon;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The views arrive already found by the concrete binding, and the constructor only stores
     * them; argument order must match that caller, since several arguments share a type and a swap
     * would still compile.
     */
    protected AbstractCouponFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, CustomTextInputEditText dateText, StateTextInputLayout dateIcon, CustomTextInputLayout checkNumberInput, CustomTextInputEditText statusText, StateTextInputLayout statusIcon, CustomTextInputEditText periodText, StateTextInputLayout periodIcon, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dateText = dateText;
        this.dateIcon = dateIcon;
        this.checkNumberInput = checkNumberInput;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.periodText = periodText;
        this.periodIcon = periodIcon;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AbstractCouponFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-argument form that fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form for callers that pass their own binding component.
     */
    @NonNull
    @Deprecated
    public static AbstractCouponFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_my_bets_filter and returns the binding the data-binding runtime maps
        // to it; attachToRoot true adds the view to root, and false uses root only for layout
        // parameters.
        return ViewDataBinding.<AbstractCouponFilterBinding>inflateInternal(inflater, R.layout.fragment_my_bets_filter, root, attachToRoot, component);
    }
}
