/*
 * Holds the views of a form with phone code, prefix and number inputs, date, period and message
 * layouts, a character counter and a submit button, plus a nested toolbar binding. Static inflate
 * methods create an instance from the fragment_call_back layout resource. The three-argument form
 * passes the default data-binding component to the four-argument form, which hands everything to
 * ViewDataBinding.inflateInternal. The result is the layout's concrete binding, typed as this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class BasePhoneVerificationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomTextInputLayout messageLayout;
    @NonNull
    public final MaterialTextView characterCounter;
    @NonNull
    public final CustomTextInputLayout dateLayout;
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final StateTextInputLayout phoneCode;
    @NonNull
    public final CustomTextInputEditText phonePrefix;
    @NonNull
    public final CustomTextInputLayout phoneLayout;
    @NonNull
    public final CustomTextInputLayout periodLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Assigned the same object as toolbar in the constructor, so both names refer to one nested
     * binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected BasePhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, CustomTextInputLayout messageLayout, MaterialTextView characterCounter, CustomTextInputLayout dateLayout, LinearLayout numberLayout, StateTextInputLayout phoneCode, CustomTextInputEditText phonePrefix, CustomTextInputLayout phoneLayout, CustomTextInputLayout periodLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageLayout = messageLayout;
        this.characterCounter = characterCounter;
        this.dateLayout = dateLayout;
        this.numberLayout = numberLayout;
        this.phoneCode = phoneCode;
        this.phonePrefix = phonePrefix;
        this.phoneLayout = phoneLayout;
        this.periodLayout = periodLayout;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with root null, no layout params
     * come from a parent.
     */
    @NonNull
    public static BasePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was set; inflation still works
        // with null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated binding is returned as BasePhoneVerificationBinding, so the layout's
        // binding must extend this class.
        return ViewDataBinding.<BasePhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_call_back, root, attachToRoot, component);
    }
}
