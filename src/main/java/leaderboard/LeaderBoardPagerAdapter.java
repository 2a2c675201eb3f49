/*
 * Serves a caller-supplied list of leaderboard fragments as pager pages, titling the first two as
 * daily and monthly.
 */
package leaderboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sporttournament.leaderboard.BaseLeaderBoardFragment;

import java.util.List;

public class LeaderBoardPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<BaseLeaderBoardFragment> fragments;

    public LeaderBoardPagerAdapter(Context context, FragmentManager fm, List<BaseLeaderBoardFragment> fragments) {
        // The value 1 is FragmentPagerAdapter's resume-only-current-fragment behaviour, so only
        // the visible page reaches the resumed state.
        super(fm, 1);

        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return context.getString(R.string.page_title_leader_board_daily);
            case 1:
                return context.getString(R.string.page_title_leader_board_monthly);
            default:
                // Positions past 1 get the superclass title, which is null by default.
                return super.getPageTitle(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances from the supplied list instead of creating new fragments, so the
        // list order defines the page order.
        return fragments.get(position);
    }
}
