/*
 * Holds typed references to the views of the registration layout, so fragment code can reach each
 * input, button and nested binding without looking them up. A concrete subclass calls the
 * protected constructor with views already found in the inflated tree. The constructor stores
 * them, then fills a second set of fields that point at the same objects under other names, and
 * finds one more button by id. Callers get an instance through the static inflate methods, which
 * choose the layout resource and let the data binding library build the concrete class.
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
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class BaseRegistrationBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout accountHolderInput;
    @NonNull
    public final CustomTextInputLayout accountNumberInput;
    @NonNull
    public final MaterialButton buttonNext;
    /**
     * Holds another binding object rather than a single view, so that part of the screen is
     * reached through this object's own fields.
     */
    @NonNull
    public final CaptchaLayoutBinding captchaBinding;
    @NonNull
    public final CustomTextInputLayout cardBankNoInput;
    @NonNull
    public final MaterialCheckBox checkboxTerms;
    @NonNull
    public final CustomTextInputEditText cityEditText;
    @NonNull
    public final StateTextInputLayout city1Input;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final CustomTextInputEditText documentTypeEditText;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final TermsState termsConditionLayout;
    @NonNull
    public final LoadingContainerView loading;
    @NonNull
    public final CustomTextInputLayout emailInput;
    @NonNull
    public final CustomTextInputEditText phoneCodeEditText;
    @NonNull
    public final CustomTextInputLayout promoCode;
    @NonNull
    public final LinearLayout termsConditions;
    @NonNull
    public final StateTextInputLayout documentTypeInput;
    @NonNull
    public final CustomTextInputLayout passportInput;
    @NonNull
    public final CustomTextInputLayout referralIdInput;
    @NonNull
    public final CustomTextInputLayout textInputPassword;
    @NonNull
    public final StateTextInputLayout textInputPhoneCode;
    @NonNull
    public final CustomTextInputLayout textInputPhoneNumber;
    @NonNull
    public final CustomTextInputLayout usernameInput;
    @NonNull
    public final CustomTextInputLayout textInputRepeatPassword;
    @NonNull
    public final TextView textTerms;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Not a constructor argument: the constructor fills it by searching the root view for an id,
     * after the other views are stored.
     */
    @NonNull
    public final MaterialButton lookupButton;
    /**
     * From here down, every field except lookupButton is a second name for a view passed to the
     * constructor. For example, accountHolderLayout and accountHolderInput are the same widget, so
     * an error set through one shows through the other.
     */
    @NonNull
    public final CustomTextInputLayout accountHolderLayout;
    @NonNull
    public final CustomTextInputLayout accountNumberLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomTextInputLayout cardBankNoLayout;
    @NonNull
    public final MaterialCheckBox agreeCheckBox;
    @NonNull
    public final CustomTextInputEditText cityLayout;
    @NonNull
    public final CustomTextInputEditText documentTypeField;
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final CustomTextInputLayout emailLayout;
    @NonNull
    public final CustomTextInputEditText phoneCodeField;
    @NonNull
    public final CustomTextInputLayout promoCodeField;
    @NonNull
    public final CustomTextInputLayout passportLayout;
    @NonNull
    public final CustomTextInputLayout referralLayout;
    @NonNull
    public final CustomTextInputLayout passwordLayout;
    @NonNull
    public final CustomTextInputLayout phoneLayout;
    @NonNull
    public final CustomTextInputLayout userNameLayout;
    @NonNull
    public final CustomTextInputLayout repeatPasswordLayout;
    @NonNull
    public final TextView termsText;

    /**
     * Most parameters are CustomTextInputLayout, so swapping two of them in a subclass call would
     * still compile and attach the wrong view to a field.
     */
    protected BaseRegistrationBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout accountHolderInput, CustomTextInputLayout accountNumberInput, MaterialButton buttonNext, CaptchaLayoutBinding captchaBinding, CustomTextInputLayout cardBankNoInput, MaterialCheckBox checkboxTerms, CustomTextInputEditText cityEditText, StateTextInputLayout city1Input, LinearLayout contentContainer, CustomTextInputEditText documentTypeEditText, ImageView imageLogo, TermsState termsConditionLayout, LoadingContainerView loading, CustomTextInputLayout emailInput, CustomTextInputEditText phoneCodeEditText, CustomTextInputLayout promoCode, LinearLayout termsConditions, StateTextInputLayout documentTypeInput, CustomTextInputLayout passportInput, CustomTextInputLayout referralIdInput, CustomTextInputLayout textInputPassword, StateTextInputLayout textInputPhoneCode, CustomTextInputLayout textInputPhoneNumber, CustomTextInputLayout usernameInput, CustomTextInputLayout textInputRepeatPassword, TextView textTerms, MaterialToolbar toolbar) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding. Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderInput = accountHolderInput;
        this.accountNumberInput = accountNumberInput;
        this.buttonNext = buttonNext;
        this.captchaBinding = captchaBinding;
        this.cardBankNoInput = cardBankNoInput;
        this.checkboxTerms = checkboxTerms;
        this.cityEditText = cityEditText;
        this.city1Input = city1Input;
        this.contentContainer = contentContainer;
        this.documentTypeEditText = documentTypeEditText;
        this.imageLogo = imageLogo;
        this.termsConditionLayout = termsConditionLayout;
        this.loading = loading;
        this.emailInput = emailInput;
        this.phoneCodeEditText = phoneCodeEditText;
        this.promoCode = promoCode;
        this.termsConditions = termsConditions;
        this.documentTypeInput = documentTypeInput;
        this.passportInput = passportInput;
        this.referralIdInput = referralIdInput;
        this.textInputPassword = textInputPassword;
        this.textInputPhoneCode = textInputPhoneCode;
        this.textInputPhoneNumber = textInputPhoneNumber;
        this.usernameInput = usernameInput;
        this.textInputRepeatPassword = textInputRepeatPassword;
        this.textTerms = textTerms;
        this.toolbar = toolbar;
        // findViewById searches _root and its descendants and returns null when no view has
        // R.id.lookup_button. This field therefore holds a view only if the inflated layout
        // contains that id.
        this.lookupButton = _root.findViewById(R.id.lookup_button);
        // Each alias gets the same reference as its primary field and no view is created, so after
        // construction submitButton == buttonNext, loadingView == loading, and so on.
        this.accountHolderLayout = accountHolderInput;
        this.accountNumberLayout = accountNumberInput;
        this.submitButton = buttonNext;
        this.cardBankNoLayout = cardBankNoInput;
        this.agreeCheckBox = checkboxTerms;
        // cityLayout gets the edit text cityEditText, not the StateTextInputLayout city1Input.
        // city1Input, documentTypeInput and textInputPhoneCode have no second name.
        this.cityLayout = cityEditText;
        this.documentTypeField = documentTypeEditText;
        this.loadingView = loading;
        this.emailLayout = emailInput;
        this.phoneCodeField = phoneCodeEditText;
        this.promoCodeField = promoCode;
        this.passportLayout = passportInput;
        this.referralLayout = referralIdInput;
        this.passwordLayout = textInputPassword;
        // phoneLayout is the phone-number layout, textInputPhoneNumber. The phone-code layout is
        // reached only as textInputPhoneCode.
        this.phoneLayout = textInputPhoneNumber;
        this.userNameLayout = usernameInput;
        this.repeatPasswordLayout = textInputRepeatPassword;
        this.termsText = textTerms;
    }

    @NonNull
    public static BaseRegistrationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRegistrationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseRegistrationBinding2>inflateInternal(inflater, R.layout.fragment_registration_create_password, root, attachToRoot, component);
    }
}
