/*
 * Abstract binding for left_drawer_header_layout, a header with a profile icon, text views for
 * user name, id, code and balance, three MaterialButtons and a drawer item text. It carries two
 * bindable variables, a UserData and an int user state, set through abstract setters that
 * NavHeaderBindingImpl implements. Three inflate overloads build the binding, and the one-argument
 * form inflates with no parent and without attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class NavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profileIcon;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView userIdView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton profileButton;
    @NonNull
    public final MaterialButton casinoButton;
    @NonNull
    public final TextView drawerItemView;

    /**
     * Null means no user data; NavHeaderBindingImpl then clears the name, id, code and balance
     * texts.
     */
    @Bindable
    protected UserData mUser;

    /**
     * Defaults to 0. Any value other than 1, including that default, leaves the login button
     * visible in NavHeaderBindingImpl.
     */
    @Bindable
    protected int mUserState;

    protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView profileIcon, TextView userNameView, TextView userIdView, TextView codeView, TextView balanceView, MaterialButton loginButton, MaterialButton profileButton, MaterialButton casinoButton, TextView drawerItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileIcon = profileIcon;
        this.userNameView = userNameView;
        this.userIdView = userIdView;
        this.codeView = codeView;
        this.balanceView = balanceView;
        this.loginButton = loginButton;
        this.profileButton = profileButton;
        this.casinoButton = casinoButton;
        this.drawerItemView = drawerItemView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.left_drawer_header_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUser(@Nullable UserData user);

    @Nullable
    public UserData getUser() {
        return mUser;
    }

    public abstract void setUserState(int userState);

    public int getUserState() {
        return mUserState;
    }
}
