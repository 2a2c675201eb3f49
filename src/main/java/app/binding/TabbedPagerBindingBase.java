package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout childContentHolderLeft;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected TabbedPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout childContentHolderLeft, TabLayout tabLayout, ToolbarMainBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childContentHolderLeft = childContentHolderLeft;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
