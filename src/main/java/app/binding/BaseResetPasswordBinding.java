/*
 * Gives typed access to the password-reset confirmation layout: a code input, two password inputs,
 * a LinearLayout named optionalView, a loading view, a submit button and a toolbar. A concrete
 * subclass passes the views it has already found to the protected constructor, which only stores
 * them. Instances come from the static inflate methods, which choose the layout and let the data
 * binding library build the concrete class.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout codeLayout;
    @NonNull
    public final LinearLayout optionalView;
    @NonNull
    public final CustomTextInputLayout passwordEditText;
    @NonNull
    public final CustomTextInputLayout repeatPasswordEditText;
    @NonNull
    public final LoadingContainerView progressView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Three parameters share the CustomTextInputLayout type, so their order in a subclass call
     * decides which field gets which input, and a swap still compiles.
     */
    protected BaseResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout codeLayout, LinearLayout optionalView, CustomTextInputLayout passwordEditText, CustomTextInputLayout repeatPasswordEditText, LoadingContainerView progressView, MaterialButton submitButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = codeLayout;
        this.optionalView = optionalView;
        this.passwordEditText = passwordEditText;
        this.repeatPasswordEditText = repeatPasswordEditText;
        this.progressView = progressView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BaseResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_password_reset_confirm_password, root, attachToRoot, component);
    }
}
