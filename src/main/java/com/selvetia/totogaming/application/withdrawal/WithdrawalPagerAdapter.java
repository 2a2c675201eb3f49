/*
 * Supplies a fixed list of fragments to a ViewPager and builds each tab title from a string
 * resource plus an optional count. The counts live in an array that runs parallel to the fragment
 * list. updateTab writes a count and calls notifyDataSetChanged, and the pager then asks
 * getPageTitle for fresh titles.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvetia.iqpari.R;

import java.util.List;

/**
 * The withdrawal tabs: the form, then the history. A tab may show a count after its title, e.g.
 * the history's cancelable withdrawals; a changed count renews the tab titles.
 */
final class WithdrawalPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final int[] counts;

    WithdrawalPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the page on screen reaches the resumed state, and the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        // One slot per fragment, all starting at 0, so no tab shows a count until updateTab sets
        // one.
        this.counts = new int[fragments.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    String getTabTitle(int position) {
        // Position 0 gets the withdraw text and every other position gets the history text.
        String title = context.getString(position == 0 ? R.string.text_withdraw : R.string.deposit_history_text);
        // A count of 3 gives "Title (3)", while 0 or a negative count gives the bare title.
        return counts[position] > 0 ? title + " (" + counts[position] + ")" : title;
    }

    void updateTab(int position, int count) {
        // Positions outside the array are ignored, and an unchanged count skips the refresh of all
        // titles.
        if (position >= 0 && position < counts.length && counts[position] != count) {
            counts[position] = count;
            notifyDataSetChanged();
        }
    }
}
