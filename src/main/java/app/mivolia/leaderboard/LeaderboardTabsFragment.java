/*
 * Hosts the daily and final leaderboards of one tournament as two tabs. onViewCreated copies the
 * tournament id and dates from the arguments, then setupViewPager builds both child pages once and
 * attaches them to the pager and tab layout. The fragments list outlives the view, so a recreated
 * view reuses the same two child instances.
 */
package app.mivolia.leaderboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import app.binding.FragmentTabsBinding;

public class LeaderboardTabsFragment extends BaseFragment<FragmentTabsBinding> {

    /**
     * Index 0 holds the daily page and 1 the final page, matching the titles in
     * LeaderboardPagerAdapter.
     */
    private final List<LeaderboardFragment> fragments = new ArrayList<>(2);
    private int tournamentId;
    private String startDate;
    private String endDate;

    private void setupViewPager() {
        // Creates both pages only once per instance; a recreated view still gets its adapter.
        if (fragments.size() != 2) createFragments();

        Activity activity = getActivity();
        // No adapter is attached while there is no activity or it is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The child fragment manager makes both pages children of this fragment.
        final LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(activity, getChildFragmentManager(), fragments);

        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count, so both pages stay alive and keep their loaded data and
        // selected date while switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    // Daily (type 1) and final (type 2) leaderboards
    private void createFragments() {
        final LeaderboardFragment dailyFragment = LeaderboardFragment.newInstance(tournamentId, startDate, endDate, 1);
        final LeaderboardFragment finalFragment = LeaderboardFragment.newInstance(tournamentId, startDate, endDate, 2);
        fragments.add(dailyFragment);
        fragments.add(finalFragment);
    }

    public static LeaderboardTabsFragment newInstance(int tournamentId, String startDate, String endDate) {
        final Bundle bundle = new Bundle(3);
        bundle.putInt("tournament_id", tournamentId);
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);

        final LeaderboardTabsFragment fragment = new LeaderboardTabsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTabsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean useChildFragments() {
        return true;
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.progressView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These must be set before setupViewPager, because createFragments passes them to each
        // page.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
        }

        setupViewPager();
    }
}
