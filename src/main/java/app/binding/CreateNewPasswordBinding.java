/*
 * Abstract binding for fragment_create_new_password: a toolbar, a description text, username,
 * new-password and confirm-password input layouts, a submit button and a loading container. It
 * carries three bindable values: an int description, the login string and the submit click
 * listener. Static inflate methods create it through ViewDataBinding.inflateInternal, and the
 * short form fills in the default binding component. The setters are abstract, so the generated
 * subclass decides how each value reaches its view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class CreateNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CustomTextInputLayout oneNewUsername;
    @NonNull
    public final CustomTextInputLayout oneNewPassword;
    @NonNull
    public final CustomTextInputLayout oneConfirmPassword;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final LoadingContainerView loadingView;

    /**
     * Stored as an int rather than a string, so it is 0 until setDescription runs.
     */
    @Bindable
    protected int mDescription;

    /**
     * Null until setLogin runs; getLogin returns it unchanged.
     */
    @Bindable
    protected String mLogin;

    /**
     * Null until setOnSubmitClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mOnSubmitClick;

    protected CreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextView descriptionText, CustomTextInputLayout oneNewUsername, CustomTextInputLayout oneNewPassword, CustomTextInputLayout oneConfirmPassword, MaterialButton submitButton, LoadingContainerView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.oneNewUsername = oneNewUsername;
        this.oneNewPassword = oneNewPassword;
        this.oneConfirmPassword = oneConfirmPassword;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
    }

    @NonNull
    public static CreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short form uses the default component, which may be null, and the long form's
        // component argument is @Nullable.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, or detached when root is null; the result is the generated subclass
        // cast to this type.
        return ViewDataBinding.<CreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, root, attachToRoot, component);
    }

    public abstract void setDescription(int description);

    public int getDescription() {
        return mDescription;
    }

    public abstract void setLogin(@Nullable String login);

    @Nullable
    public String getLogin() {
        return mLogin;
    }

    public abstract void setOnSubmitClick(@Nullable View.OnClickListener onSubmitClick);

    @Nullable
    public View.OnClickListener getOnSubmitClick() {
        return mOnSubmitClick;
    }
}
