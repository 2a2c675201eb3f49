/*
 * Supplies a view pager with one page per title, building each page as a LiveCalendarPageFragment
 * from the matching entry of a second list and its position, with the shared click listener
 * attached. The page count and the tab labels both come from the title list.
 */
package calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import app.listener.MatchClickListener;

import com.selvetia.totogaming.application.livecalendar.LiveCalendarPageFragment;

import java.util.List;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;
    /**
     * Parallel to titles by index; getCount reads only titles, so this list must be at least as
     * long.
     */
    private final List<Long> tabIds;
    private final MatchClickListener listener;

    CalendarPagerAdapter(@NonNull final FragmentManager fm, @NonNull List<String> titles,
                         @NonNull List<Long> timesInSeconds, @NonNull MatchClickListener listener) {
        super(fm, 1);
        this.titles = titles;
        this.tabIds = timesInSeconds;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        LiveCalendarPageFragment page = LiveCalendarPageFragment.newInstance(tabIds.get(position), position);
        page.setMatchClickListener(listener);
        return page;
    }
}
