/*
 * Exposes the views of a match-details screen: an app bar with a collapsing toolbar, two tab
 * layouts and two pagers, a loading container, a nested main-toolbar binding and a stub proxy for
 * a layout inflated on demand. One boolean property, detailsVisible, is bindable. A concrete
 * subclass implements its setter, and getDetailsVisible returns the stored field, which is false
 * until set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

public abstract class BaseMatchDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LoadingContainerView loading;
    /**
     * ViewStubProxy wraps a ViewStub, and its root view and binding exist only after the stub is
     * inflated. Callers check isInflated or go through getViewStub before reaching into it.
     */
    @NonNull
    public final ViewStubProxy noStakeMatchDetailsStub;
    @NonNull
    public final TabLayout tabLayoutDetails;
    @NonNull
    public final TabLayout tabLayoutPeriods;
    @NonNull
    public final ToolbarMainBinding toolbarMain;
    @NonNull
    public final NonSwipeViewPager viewPagerDetails;
    @NonNull
    public final ViewPager viewPagerPeriods;

    @Bindable
    protected boolean detailsVisible;

    protected BaseMatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, LinearLayout detailsLayout, LoadingContainerView loading, ViewStubProxy noStakeMatchDetailsStub, TabLayout tabLayoutDetails, TabLayout tabLayoutPeriods, ToolbarMainBinding toolbarMain, NonSwipeViewPager viewPagerDetails, ViewPager viewPagerPeriods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.detailsLayout = detailsLayout;
        this.loading = loading;
        this.noStakeMatchDetailsStub = noStakeMatchDetailsStub;
        this.tabLayoutDetails = tabLayoutDetails;
        this.tabLayoutPeriods = tabLayoutPeriods;
        this.toolbarMain = toolbarMain;
        this.viewPagerDetails = viewPagerDetails;
        this.viewPagerPeriods = viewPagerPeriods;
    }

    /**
     * Abstract; because the property is a primitive boolean, its value before any call is false
     * rather than null.
     */
    public abstract void setDetailsVisible(boolean detailsVisible);

    public boolean getDetailsVisible() {
        return detailsVisible;
    }
}
