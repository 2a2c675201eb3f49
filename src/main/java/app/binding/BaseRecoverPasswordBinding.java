/*
 * Holds the views of a recovery form: a next button, a nested captcha binding, a content layout, a
 * loading container, two input layouts, an info text and a toolbar. Four extra fields alias
 * constructor arguments under second names. Static inflate methods build the binding from the
 * fragment_password_recovery_mobile layout, and the three-argument form supplies the default
 * data-binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseRecoverPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonNext;
    /**
     * A nested binding object, so its views are reached through it rather than through this class.
     */
    @NonNull
    public final CaptchaLayoutBinding captchaLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LoadingContainerView loading;
    @NonNull
    public final CustomTextInputLayout mobileNumberEditText;
    @NonNull
    public final TextView textRecoverInfo;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CustomTextInputLayout inputLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final LoadingContainerView progressView;
    @NonNull
    public final CustomTextInputLayout emailOrPhoneLayout;
    @NonNull
    public final CustomTextInputLayout usernameLayout;

    protected BaseRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, CaptchaLayoutBinding captchaLayout, ConstraintLayout contentLayout, LoadingContainerView loading, CustomTextInputLayout mobileNumberEditText, TextView textRecoverInfo, MaterialToolbar toolbar, CustomTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.captchaLayout = captchaLayout;
        this.contentLayout = contentLayout;
        this.loading = loading;
        this.mobileNumberEditText = mobileNumberEditText;
        this.textRecoverInfo = textRecoverInfo;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        // These four assignments reuse parameters already stored: submitButton is buttonNext,
        // progressView is loading, emailOrPhoneLayout is mobileNumberEditText and usernameLayout
        // is inputLayout. Either name reaches the same view, so hiding progressView also hides
        // loading.
        this.submitButton = buttonNext;
        this.progressView = loading;
        this.emailOrPhoneLayout = mobileNumberEditText;
        this.usernameLayout = inputLayout;
    }

    @NonNull
    public static BaseRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called;
        // inflation still proceeds with null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is returned as BaseRecoverPasswordBinding, so the layout's binding must
        // extend this class.
        return ViewDataBinding.<BaseRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_password_recovery_mobile, root, attachToRoot, component);
    }
}
