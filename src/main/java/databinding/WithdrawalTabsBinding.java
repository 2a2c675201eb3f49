/*
 * Holds the withdrawal screen's views: a left content holder, the tab strip, the pager and the
 * included toolbar. The implementing class's constructor sets them once, and they stay fixed
 * because the fields are final. The inflate methods build the binding from
 * fragment_general_withdraw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvetia.iqpari.R;

import app.binding.ToolbarMainBinding;

/**
 * Withdrawal screen with tabs (methods and history) under the main toolbar; app.binding.TabbedPagerBinding implements it.
 */
public abstract class WithdrawalTabsBinding extends ViewDataBinding {
    public final FrameLayout childContentHolderLeft;
    public final TabLayout tabLayout;
    /**
     * The toolbar is held as a ToolbarMainBinding object, not as a View. Its views are reached
     * through that object's own fields.
     */
    public final ToolbarMainBinding toolbar;
    public final ViewPager viewPager;

    protected WithdrawalTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout childContentHolderLeft, TabLayout tabLayout, ToolbarMainBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childContentHolderLeft = childContentHolderLeft;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static WithdrawalTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawalTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns the binding that data binding creates for it.
        return ViewDataBinding.<WithdrawalTabsBinding>inflateInternal(inflater, R.layout.fragment_general_withdraw, root, attachToRoot, component);
    }
}
