/*
 * Abstract binding type for the main activity layout, holding its drawer, two content frames,
 * bottom navigation, a floating button, chat view, loading container and navigation view. Loading
 * and user are bindable properties whose setters a subclass implements. MainActivityBinding stores
 * them in mLoading and mUser, which the getters return.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import s7.LiveChatView;

public abstract class MainActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentHolder;
    @NonNull
    public final FrameLayout contentHolderFull;
    @NonNull
    public final CustomBottomNavigationView bottomNavigation;
    @NonNull
    public final FloatingActionButton responsibleGamingButton;
    @NonNull
    public final LiveChatView chatView;
    @NonNull
    public final LoadingContainerView progressView;
    @NonNull
    public final NavigationView navigationView;

    /**
     * A boxed Boolean, so it can be null; MainActivityBinding treats null as not loading.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * Null until setUser is called.
     */
    @Bindable
    protected UserData mUser;

    /**
     * Views are stored as given; the concrete constructor passes the mapped slots in this order.
     */
    protected MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout contentHolder, FrameLayout contentHolderFull, CustomBottomNavigationView bottomNavigation, FloatingActionButton responsibleGamingButton, LiveChatView chatView, LoadingContainerView progressView, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentHolder = contentHolder;
        this.contentHolderFull = contentHolderFull;
        this.bottomNavigation = bottomNavigation;
        this.responsibleGamingButton = responsibleGamingButton;
        this.chatView = chatView;
        this.progressView = progressView;
        this.navigationView = navigationView;
    }

    /**
     * Implementations must assign mLoading so that getLoading reflects the value.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setUser(@Nullable UserData user);

    @Nullable
    public UserData getUser() {
        return mUser;
    }
}
