/*
 * Gathers the fourteen views of a registration form built from the fragment_registration_email_dob
 * layout. The form has a register button, a terms checkbox with its text and container, a logo, a
 * loading container, six text input layouts and a toolbar. There are no bindable variables, so
 * callers read input, show errors and toggle loading directly through the public fields. Either
 * inflate overload yields an instance, the three-argument one forwarding with the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class RegistrationBinding3 extends ViewDataBinding {
    /**
     * Fields appear in the same order as the constructor parameters; keep both in step when adding
     * a view.
     */
    @NonNull
    public final MaterialButton buttonRegister;
    @NonNull
    public final MaterialCheckBox checkboxTerms;
    @NonNull
    public final LinearLayout containerLogin;
    @NonNull
    public final ImageView imageLogo;
    /**
     * A loading container held separately from the inputs, so callers can show or hide it without
     * touching the form fields.
     */
    @NonNull
    public final LoadingContainerView progressView;
    /**
     * promoCode and the five text fields below it share the CustomTextInputLayout type, so input
     * and error text are handled the same way for each.
     */
    @NonNull
    public final CustomTextInputLayout promoCode;
    /**
     * termsConditions is a separate LinearLayout from containerLogin; both are plain containers
     * with no behaviour here.
     */
    @NonNull
    public final LinearLayout termsConditions;
    @NonNull
    public final CustomTextInputLayout textFullName;
    @NonNull
    public final CustomTextInputLayout textEmail;
    @NonNull
    public final CustomTextInputLayout textBirthDate;
    @NonNull
    public final CustomTextInputLayout textInputPassword;
    @NonNull
    public final CustomTextInputLayout textInputRepeatPassword;
    @NonNull
    public final TextView textTerms;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Assigns each of the fourteen views straight to its field; a caller that swaps two parameters
     * of the same type, such as two CustomTextInputLayout arguments, gets no error, only mixed-up
     * fields.
     */
    protected RegistrationBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonRegister, MaterialCheckBox checkboxTerms, LinearLayout containerLogin, ImageView imageLogo, LoadingContainerView progressView, CustomTextInputLayout promoCode, LinearLayout termsConditions, CustomTextInputLayout textFullName, CustomTextInputLayout textEmail, CustomTextInputLayout textBirthDate, CustomTextInputLayout textInputPassword, CustomTextInputLayout textInputRepeatPassword, TextView textTerms, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRegister = buttonRegister;
        this.checkboxTerms = checkboxTerms;
        this.containerLogin = containerLogin;
        this.imageLogo = imageLogo;
        this.progressView = progressView;
        this.promoCode = promoCode;
        this.termsConditions = termsConditions;
        this.textFullName = textFullName;
        this.textEmail = textEmail;
        this.textBirthDate = textBirthDate;
        this.textInputPassword = textInputPassword;
        this.textInputRepeatPassword = textInputRepeatPassword;
        this.textTerms = textTerms;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RegistrationBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only place that names the layout resource, so a layout rename must be matched here.
        return ViewDataBinding.<RegistrationBinding3>inflateInternal(inflater, R.layout.fragment_registration_email_dob, root, attachToRoot, component);
    }
}
