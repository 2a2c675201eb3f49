/*
 * Supplies the deposit pager's pages from a shared fragment list and builds custom tab views. It
 * keeps each tab's binding by position so setBadgeCount can update a tab's count later.
 */
package app.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import app.binding.TabItemBinding;

import com.selvetia.iqpari.R;

import java.util.List;

public final class DepositPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final TabItemBinding[] tabBindings;

    DepositPagerAdapter(Context context,
                        FragmentManager fm,
                        List<Fragment> fragments) {
        super(fm, 1);
        this.context = context;
        this.fragments = fragments;
        // The array is sized from the list at construction, so the list must already hold every
        // page; setupViewPager adds both fragments first.
        this.tabBindings = new TabItemBinding[fragments.size()];
    }

    //region ----- VIEW PAGER ADAPTER OVERRIDE METHODS -----

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    //endregion

    //region ----- TAB LAYOUT METHODS -----

    View createTabView(int position) {
        TabItemBinding tabBinding = getTabBinding(position);
        tabBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        setTabViewData(tabBinding, position);
        return tabBinding.getRoot();
    }

    /**
     * Precondition: createTabView must already have run for this position, or the slot is still
     * null.
     */
    void setBadgeCount(int position, int count) {
        tabBindings[position].setCount(count);
    }

    private TabItemBinding getTabBinding(int position) {
        // Each call inflates a new binding and overwrites the stored one, so badges go to the most
        // recently created tab view.
        tabBindings[position] = TabItemBinding.inflate(LayoutInflater.from(context), null, false);
        return tabBindings[position];
    }

    private void setTabViewData(TabItemBinding tabBinding, int position) {
        // Only positions 0 and 1 receive titles, methods and history; any other position is left
        // without a title.
        switch (position) {
            case 0:
                tabBinding.setTitle(context.getString(R.string.deposit_methods_text));
                break;
            case 1:
                tabBinding.setTitle(context.getString(R.string.deposit_history_text));
                break;
            default:
                break;
        }
    }

    //endregion
}
