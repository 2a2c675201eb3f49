/*
 * Holds the views of a login form and two string properties. The constructor stores ten views,
 * then fills eight more fields that point at the same objects under second names, so usernameInput
 * and loginEditText are one view. Likewise, setRegistrationText and setSupportText only forward to
 * setLoginTitle and setPasswordTitle, so the registration text and the login title are one
 * property. A change made through either name affects both.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class BaseLoginFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonLogin;
    @NonNull
    public final MaterialButton buttonRecoverPassword;
    @NonNull
    public final MaterialButton mboundView1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextInputEditText loginEditText;
    @NonNull
    public final CustomTextInputEditText passwordEditText;
    @NonNull
    public final StateTextInputLayout textInputLogin;
    @NonNull
    public final StateTextInputLayout textInputPassword;
    /**
     * A nested binding object, not a plain view; the constructor also exposes it as
     * registrationLayout.
     */
    @NonNull
    public final ViewLoginTextBinding loginChild;
    @NonNull
    public final ViewLoginTextBinding passwordChild;
    @NonNull
    public final CustomTextInputEditText usernameInput;
    @NonNull
    public final CustomTextInputEditText passwordInput;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton forgotPasswordButton;
    @NonNull
    public final MaterialButton forgotUsernameButton;
    @NonNull
    public final ViewLoginTextBinding registrationLayout;
    @NonNull
    public final ViewLoginTextBinding supportLayout;
    @NonNull
    public final ConstraintLayout panel;

    @Bindable
    protected String loginTitle;

    @Bindable
    protected String passwordTitle;

    protected BaseLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonLogin, MaterialButton buttonRecoverPassword, MaterialButton mboundView1, ConstraintLayout rootLayout, CustomTextInputEditText loginEditText, CustomTextInputEditText passwordEditText, StateTextInputLayout textInputLogin, StateTextInputLayout textInputPassword, ViewLoginTextBinding loginChild, ViewLoginTextBinding passwordChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonRecoverPassword = buttonRecoverPassword;
        this.mboundView1 = mboundView1;
        this.rootLayout = rootLayout;
        this.loginEditText = loginEditText;
        this.passwordEditText = passwordEditText;
        this.textInputLogin = textInputLogin;
        this.textInputPassword = textInputPassword;
        this.loginChild = loginChild;
        this.passwordChild = passwordChild;
        // Each field from here on repeats a parameter already stored above. usernameInput,
        // passwordInput, loginButton, forgotPasswordButton, forgotUsernameButton,
        // registrationLayout, supportLayout and panel share their objects with loginEditText,
        // passwordEditText, buttonLogin, buttonRecoverPassword, mboundView1, loginChild,
        // passwordChild and rootLayout. Code using either name sees the same view state.
        this.usernameInput = loginEditText;
        this.passwordInput = passwordEditText;
        this.loginButton = buttonLogin;
        this.forgotPasswordButton = buttonRecoverPassword;
        this.forgotUsernameButton = mboundView1;
        this.registrationLayout = loginChild;
        this.supportLayout = passwordChild;
        this.panel = rootLayout;
    }

    public abstract void setLoginTitle(@Nullable String loginTitle);

    @Nullable
    public String getLoginTitle() {
        return loginTitle;
    }

    public abstract void setPasswordTitle(@Nullable String passwordTitle);

    @Nullable
    public String getPasswordTitle() {
        return passwordTitle;
    }

    /**
     * Writes into the loginTitle property, so getLoginTitle afterwards returns registrationText;
     * no separate registration field exists.
     */
    public void setRegistrationText(@Nullable String registrationText) {
        setLoginTitle(registrationText);
    }

    /**
     * Writes into passwordTitle, so getPasswordTitle afterwards returns supportText.
     */
    public void setSupportText(@Nullable String supportText) {
        setPasswordTitle(supportText);
    }
}
