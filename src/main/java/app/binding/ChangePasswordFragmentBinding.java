/*
 * Abstract binding for fragment_change_password with a toolbar, old, new and confirm password
 * input layouts, a submit button, a loading container and one bindable click listener. Static
 * inflate is the entry point. The three-argument form fills in the default binding component, and
 * the four-argument form hands inflation to ViewDataBinding.inflateInternal, which returns the
 * generated subclass. setClickListener is abstract, so the subclass decides which views receive
 * the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CustomTextInputLayout oldPassword;
    @NonNull
    public final CustomTextInputLayout newPassword;
    @NonNull
    public final CustomTextInputLayout confirmPassword;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final LoadingContainerView loader;

    /**
     * Null until setClickListener stores a value; getClickListener returns it as is.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, CustomTextInputLayout oldPassword, CustomTextInputLayout newPassword, CustomTextInputLayout confirmPassword, MaterialButton submitButton, LoadingContainerView loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.submitButton = submitButton;
        this.loader = loader;
    }

    @NonNull
    public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component argument of the four-argument form is @Nullable, so a null default
        // component is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, or detached when root is null.
        return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
