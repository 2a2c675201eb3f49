/*
 * Declares a toolbar with a back button and a title, plus five bindable values that a subclass
 * writes through its setters. It also holds two plain values, a balance and a verification flag,
 * which are stored without any binding notification.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class ToolbarMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView title;

    /**
     * mShowBack and mShowBackButton are separate bindable flags, and so are mUser and mUserData.
     * Each has its own setter and getter, and none of them updates its counterpart.
     */
    @Bindable
    protected boolean mShowBack;

    @Bindable
    protected boolean mShowBackButton;

    @Bindable
    protected boolean mShowTitle;

    @Bindable
    protected UserData mUser;

    @Bindable
    protected UserData mUserData;

    protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
    }

    public abstract void setShowBack(boolean showBack);

    public boolean getShowBack() {
        return mShowBack;
    }

    public abstract void setShowBackButton(boolean showBackButton);

    public boolean getShowBackButton() {
        return mShowBackButton;
    }

    public abstract void setShowTitle(boolean showTitle);

    public boolean getShowTitle() {
        return mShowTitle;
    }

    public abstract void setUser(@Nullable UserData user);

    @Nullable
    public UserData getUser() {
        return mUser;
    }

    public abstract void setUserData(@Nullable UserData userData);

    @Nullable
    public UserData getUserData() {
        return mUserData;
    }

    @Nullable
    protected Integer mBalance;
    protected boolean mNeedsVerification;

    /**
     * Only assigns the field. It neither calls notifyPropertyChanged nor requests a rebind, so
     * this call alone refreshes nothing.
     */
    public void setBalance(@Nullable Integer balance) {
        this.mBalance = balance;
    }

    public void setNeedsVerification(boolean needsVerification) {
        this.mNeedsVerification = needsVerification;
    }
}
