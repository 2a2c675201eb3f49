/*
 * Abstract binding for the authentication layout: a frame root holding two included bindings, the
 * welcome panel and the login form. The static inflate methods inflate that layout and return the
 * binding created for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * An included layout's binding; its own language and support text setters drive its views.
     */
    @NonNull
    public final MainAuthenticationBinding welcomeLayout;
    @NonNull
    public final BaseLoginFormBinding loginLayout;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, MainAuthenticationBinding welcomeLayout, BaseLoginFormBinding loginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.welcomeLayout = welcomeLayout;
        this.loginLayout = loginLayout;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_authentication. The cast is unchecked, so a mismatched binding type
        // fails where the result is assigned.
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
    }
}
