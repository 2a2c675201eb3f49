/*
 * Shows a toolbar and a tab strip over a view pager of day pages, and sends match taps from those
 * pages to a detail screen. Once the view exists, onViewCreated resets app data, fills the
 * toolbar, then builds five day entries starting at local midnight today. It passes their titles
 * and start times in seconds to CalendarPagerAdapter, with this fragment as the listener. The
 * binding is set in onCreateView and every later step reads it.
 */
package calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.CalendarLayoutBinding;
import app.binding.ToolbarMainBinding;
import app.core.AppSession;
import tracking.AppDataReset;
import app.listener.MatchClickListener;
import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.EventDetailFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Live calendar page associated with
 * displaying {@link com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem}s.
 *
 */
public class LiveCalendarFragment extends BaseFragment<CalendarLayoutBinding> implements MatchClickListener {

    @NonNull
    public static LiveCalendarFragment newInstance() {
        return new LiveCalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                      @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = CalendarLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppDataReset.reset();
        setupToolbar();
        setupCalendarPager();
    }

    @Override
    protected void setLoading(final boolean show) {
        binding.loadingView.setLoading(show);
    }

    @Override
    public void onMatchClicked(final Match match) {
        // The detail fragment goes through the activity's fragment manager into
        // child_content_holder_left, not through this fragment's child manager; if getActivity
        // returns null, the tap is dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment eventDetailFragmentByMatchId = EventDetailFragment.newInstance(match.getId());
            FragmentNavigator.navigate(eventDetailFragmentByMatchId, fm, R.id.child_content_holder_left, true, 2);
        }
    }

    private void setupToolbar() {
        final UserData userData = AppSession.getInstance().getUserData();

        final ToolbarMainBinding toolbar = binding.toolbar;
        toolbar.setUserData(userData);
        toolbar.setShowBackButton(true);
        toolbar.setShowTitle(true);
        toolbar.title.setText(R.string.navigation_label_calendar);
        toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void setupCalendarPager() {
        // Serves as both the number of day pages and the offscreen limit; the limit counts pages
        // on each side of the current one, and no page is more than four away, so every page stays
        // created once built.
        int daysCount = 5;
        Calendar dateRangePointer = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY is the 24-hour field, so this gives midnight at any time of day.
        // Seconds and milliseconds are cleared as well.
        dateRangePointer.set(Calendar.HOUR_OF_DAY, 0);
        dateRangePointer.set(Calendar.MINUTE, 0);
        dateRangePointer.set(Calendar.SECOND, 0);
        dateRangePointer.set(Calendar.MILLISECOND, 0);

        final ViewPager calendarPager = binding.viewPager;
        calendarPager.setOffscreenPageLimit(daysCount);

        List<String> pageTitles = new ArrayList<>(daysCount);
        List<Long> timesInSeconds = new ArrayList<>(daysCount);
        for (int i = 0; i < daysCount; i++) {
            pageTitles.add(DateFormatter.format(dateRangePointer));
            // Milliseconds were cleared above, so dividing by 1000 is exact; adding one DATE rolls
            // over month and year boundaries.
            timesInSeconds.add(dateRangePointer.getTimeInMillis() / 1000L);
            dateRangePointer.add(Calendar.DATE, 1);
        }

        CalendarPagerAdapter adapter =
                new CalendarPagerAdapter(getChildFragmentManager(), pageTitles, timesInSeconds, this);
        calendarPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(calendarPager);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
