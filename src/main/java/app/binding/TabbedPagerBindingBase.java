/*
 * Subclasses WithdrawalTabsBinding and passes every constructor argument through unchanged. It
 * therefore holds the same content holder, tab layout, included ToolbarMainBinding and view pager,
 * and adds no state or behavior of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import databinding.WithdrawalTabsBinding;

public abstract class TabbedPagerBindingBase extends WithdrawalTabsBinding {

    protected TabbedPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout childContentHolderLeft, TabLayout tabLayout, ToolbarMainBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount, childContentHolderLeft, tabLayout, toolbar, viewPager);
    }
}
