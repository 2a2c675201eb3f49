package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;

public abstract class ToolbarMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView balanceText;

    @Bindable
    protected boolean mShowBack;

    @Bindable
    protected boolean mShowTitle;

    @Bindable
    protected UserData mUserData;

    @Bindable
    protected ClientBalance mBalance;

    @Bindable
    protected boolean mNeedsVerification;

    protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView title, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
        this.balanceText = balanceText;
    }

    public abstract void setShowBack(boolean showBack);

    public boolean getShowBack() {
        return mShowBack;
    }

    public abstract void setShowTitle(boolean showTitle);

    public boolean getShowTitle() {
        return mShowTitle;
    }

    public abstract void setUserData(@Nullable UserData userData);

    @Nullable
    public UserData getUserData() {
        return mUserData;
    }

    public abstract void setBalance(@Nullable ClientBalance balance);

    @Nullable
    public ClientBalance getBalance() {
        return mBalance;
    }

    public abstract void setNeedsVerification(boolean needsVerification);

    public boolean getNeedsVerification() {
        return mNeedsVerification;
    }

    public void setShowBackButton(boolean showBackButton) {
        setShowBack(showBackButton);
    }

    public void setUser(@Nullable UserData user) {
        setUserData(user);
    }
}
