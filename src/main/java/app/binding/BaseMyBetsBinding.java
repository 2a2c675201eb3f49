/*
 * Holds the views of a tabbed screen: a tab layout, a view pager, a nested main-toolbar binding
 * and a stub proxy, guestMode, whose layout is inflated only when needed. No bindable properties
 * are declared, so callers wire the pager and tabs directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseMyBetsBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy guestMode;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected BaseMyBetsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy guestMode, TabLayout tabLayout, ToolbarMainBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestMode = guestMode;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
