/*
 * Serves a fixed list of MatchDetailsPage fragments to a view pager, taking each tab title from
 * the string resource that the page reports.
 */
package com.selvetia.totogaming.application.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import pages.MatchDetailsPage;

final class MatchDetailsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    private final List<MatchDetailsPage> fragments;

    MatchDetailsPagerAdapter(final Context context,
                             final FragmentManager fragmentManager,
                             final List<MatchDetailsPage> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be within the fragment list, or get throws IndexOutOfBoundsException.
        return context.getString(fragments.get(position).getTitleRes());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
