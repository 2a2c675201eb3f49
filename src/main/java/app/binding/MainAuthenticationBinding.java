/*
 * Abstract binding for the welcome panel, with login, register and guest buttons and two included
 * text-row bindings. Language and support text are bindable properties whose setters a subclass
 * implements. MainAuthenticationBindingImpl stores them in mLanguage and mSupportText and copies
 * each to an included row's title.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MainAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton registerButton;
    @NonNull
    public final MaterialButton guestButton;
    /**
     * Included row binding; it receives mLanguage as its title when bindings run.
     */
    @NonNull
    public final ViewLoginTextBinding languageSelector;
    /**
     * A second instance of the same included row layout, which receives mSupportText as its title.
     */
    @NonNull
    public final ViewLoginTextBinding supportLayout;

    @Bindable
    protected String mLanguage;

    @Bindable
    protected String mSupportText;

    protected MainAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout panel, MaterialButton loginButton, MaterialButton registerButton, MaterialButton guestButton, ViewLoginTextBinding languageSelector, ViewLoginTextBinding supportLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.guestButton = guestButton;
        this.languageSelector = languageSelector;
        this.supportLayout = supportLayout;
    }

    public abstract void setLanguage(@Nullable String language);

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setSupportText(@Nullable String supportText);

    @Nullable
    public String getSupportText() {
        return mSupportText;
    }
}
