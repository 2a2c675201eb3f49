/*
 * Binding base for the fragment_quick_sign_in layout, which has a welcome text, an image, a
 * password edit text inside its input layout, and three buttons for login, unlock and another
 * account. The constructor only stores the views the concrete binding found, and the static
 * inflate methods build the binding from that layout through the data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonAnotherAccount;
    @NonNull
    public final MaterialButton buttonLogin;
    @NonNull
    public final MaterialButton buttonUnlock;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomTextInputEditText editPassword;
    @NonNull
    public final StateTextInputLayout textInputPassword;
    @NonNull
    public final TextView textWelcome;

    /**
     * Argument order must match the concrete binding's call, because the three MaterialButton
     * arguments share a type and a swap would compile but wire the wrong button.
     */
    protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAnotherAccount, MaterialButton buttonLogin, MaterialButton buttonUnlock, ImageView imageView, CustomTextInputEditText editPassword, StateTextInputLayout textInputPassword, TextView textWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAnotherAccount = buttonAnotherAccount;
        this.buttonLogin = buttonLogin;
        this.buttonUnlock = buttonUnlock;
        this.imageView = imageView;
        this.editPassword = editPassword;
        this.textInputPassword = textInputPassword;
        this.textWelcome = textWelcome;
    }

    @NonNull
    public static AbstractLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-argument form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, and false uses root only for layout
        // parameters.
        return ViewDataBinding.<AbstractLoginBinding>inflateInternal(inflater, R.layout.fragment_quick_sign_in, root, attachToRoot, component);
    }
}
