/*
 * Abstract binding for fragment_calendar holding a loading container, a tab layout, a nested
 * ToolbarMainBinding and a view pager, with no bindable variables. The static inflate methods are
 * the entry point. The three-argument form calls the four-argument one with the default binding
 * component. The four-argument form has ViewDataBinding.inflateInternal inflate the layout and
 * return the generated subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class CalendarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Binding of an included layout, so toolbar views are reached through this object rather than
     * as direct fields.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected CalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingContainerView loadingView, TabLayout tabLayout, ToolbarMainBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }
}
