/*
 * Serves a fixed list of leaderboard pages to a ViewPager and titles the first two pages daily and
 * final.
 */
package app.mivolia.leaderboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.selvetia.iqpari.R;

import java.util.List;

public class LeaderboardPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<LeaderboardFragment> fragments;

    public LeaderboardPagerAdapter(Context context, FragmentManager fm, List<LeaderboardFragment> fragments) {
        // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
        // page is resumed.
        super(fm, 1);
        this.context = context;
        this.fragments = fragments;
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Tab title of the given page
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow list order, so index 0 must be the daily page and 1 the final one.
        switch (position) {
            case 0:
                return context.getString(R.string.bet_race_daily);
            case 1:
                return context.getString(R.string.bet_race_final);
        }
        // Positions past 1 fall back to the base class, which gives no title.
        return super.getPageTitle(position);
    }
}
