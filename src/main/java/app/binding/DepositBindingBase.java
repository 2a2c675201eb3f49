/*
 * Abstract data-binding holder for the fragment_deposit layout: a subclass supplies the inflated
 * views through the constructor, which stores them in public final fields, and the static inflate
 * methods build an instance from the layout. The guest-mode ViewStubProxy is exposed under two
 * names, guestMode and guestModeStub, which always refer to the same proxy object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.tabs.TabLayout;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

public abstract class DepositBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy guestMode;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final NonSwipeViewPager viewPager;
    @NonNull
    public final ViewStubProxy guestModeStub;

    protected DepositBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy guestMode, TabLayout tabLayout, ToolbarMainBinding toolbar, NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestMode = guestMode;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.guestModeStub = guestMode;
    }

    @NonNull
    public static DepositBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component, which is null unless the
        // application has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DepositBindingBase>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
    }
}
