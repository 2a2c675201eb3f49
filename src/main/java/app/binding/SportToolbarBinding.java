/*
 * Declares the views and bindable state of a toolbar that has a back button and a title.
 * SportToolbarBindingImpl implements the abstract setters and turns them into view updates.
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

public abstract class SportToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * SportToolbarBindingImpl reads this when it refreshes the back button's visibility. Change it
     * through setShowBackButton so that a refresh is scheduled.
     */
    @Bindable
    protected boolean mShowBackButton;

    @Bindable
    protected UserData mUserData;

    protected SportToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setShowBackButton(boolean showBackButton);

    public boolean getShowBackButton() {
        return mShowBackButton;
    }

    /**
     * Null is accepted, and getUserData then returns null.
     */
    public abstract void setUserData(@Nullable UserData userData);

    @Nullable
    public UserData getUserData() {
        return mUserData;
    }
}
