/*
 * Abstract binding for a tabbed events screen: a subclass passes in a child container, a
 * TabLayout, an included EventsToolbarBinding and a NonSwipeViewPager, which the constructor
 * stores as public final fields. It has no variables or inflate helpers, and the toolbar's own
 * views are reached through the nested toolbar binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

public abstract class EventTabsBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout eventChildContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final EventsToolbarBinding toolbar;
    @NonNull
    public final NonSwipeViewPager viewPager;

    protected EventTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout eventChildContainer, TabLayout tabLayout, EventsToolbarBinding toolbar, NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventChildContainer = eventChildContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
