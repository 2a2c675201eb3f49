/*
 * Declares, without any inflate method, the shared view fields of a registration step: country and
 * phone code inputs, the phone number input, a next button, a logo, a container and a toolbar.
 * Concrete subclasses call the constructor with views they have found. There are no bindable
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class RegistrationBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonNext;
    @NonNull
    public final LinearLayout containerLogin;
    /**
     * The edit text inside textInputCountry; likewise phoneCodeEditText belongs to
     * textInputPhoneCode.
     */
    @NonNull
    public final CustomTextInputEditText countryEditText;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final CustomTextInputEditText phoneCodeEditText;
    /**
     * The country and phone code wrappers use StateTextInputLayout, while the phone number uses
     * CustomTextInputLayout, so the two kinds may expose different methods.
     */
    @NonNull
    public final StateTextInputLayout textInputCountry;
    @NonNull
    public final StateTextInputLayout textInputPhoneCode;
    /**
     * The phone number wrapper; unlike the other two inputs, no separate edit text field is kept
     * for it.
     */
    @NonNull
    public final CustomTextInputLayout textInputPhoneNumber;
    @NonNull
    public final MaterialToolbar toolbarRegistration;

    /**
     * Only stores the nine views; the localFieldCount argument goes to ViewDataBinding unchanged.
     */
    protected RegistrationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, LinearLayout containerLogin, CustomTextInputEditText countryEditText, ImageView imageLogo, CustomTextInputEditText phoneCodeEditText, StateTextInputLayout textInputCountry, StateTextInputLayout textInputPhoneCode, CustomTextInputLayout textInputPhoneNumber, MaterialToolbar toolbarRegistration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.containerLogin = containerLogin;
        this.countryEditText = countryEditText;
        this.imageLogo = imageLogo;
        this.phoneCodeEditText = phoneCodeEditText;
        this.textInputCountry = textInputCountry;
        this.textInputPhoneCode = textInputPhoneCode;
        this.textInputPhoneNumber = textInputPhoneNumber;
        this.toolbarRegistration = toolbarRegistration;
    }
}
