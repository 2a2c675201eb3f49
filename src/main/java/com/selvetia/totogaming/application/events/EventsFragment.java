package com.selvetia.totogaming.application.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.sports.SportsFragment;

import app.binding.EventsToolbarBinding;
import app.binding.EventTabsBindingBase;
import base.BaseFragment;
import tournament.TournamentMatchesFragment;

/**
 * The events tab: the sports list, with child screens (a tournament's matches, match details)
 * stacked over it in the events child container. The arguments the main screen sets may ask to
 * open a tournament from a notification or to go back to a live match.
 */
public final class EventsFragment extends BaseFragment<EventTabsBindingBase> {

    private static final String CHILD_STACK = "events_child";

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setAdapter(new PagesAdapter(getChildFragmentManager()));
        binding.tabLayout.setVisibility(View.GONE);
        EventsToolbarBinding toolbar = binding.toolbar;
        toolbar.backButton.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> shouldExitOnBack());
        getChildFragmentManager().addOnBackStackChangedListener(this::onChildStackChanged);
        handleArguments(getArguments());
    }

    private void handleArguments(@Nullable Bundle args) {
        if (args == null) {
            return;
        }
        String tournamentId = args.getString("notification_tournament_id");
        boolean redirectToMatch = args.getBoolean("redirect_to_match");
        args.remove("notification_tournament_id");
        args.remove("redirect_to_match");
        if (!TextUtils.isEmpty(tournamentId)) {
            openTournament(tournamentId);
        } else if (redirectToMatch && args.getInt("match_gid_key") != 0) {
            openChild(0, MatchDetailsFragment.forLiveMatch(false, args.getInt("match_gid_key"),
                    args.getInt("match_detail_tab", 0)));
        }
    }

    private void onChildStackChanged() {
        if (binding != null) {
            boolean childOpen = getChildFragmentManager().getBackStackEntryCount() > 0;
            binding.toolbar.backButton.setVisibility(childOpen ? View.VISIBLE : View.GONE);
            if (!childOpen) {
                binding.toolbar.titleText.setText(null);
            }
        }
    }

    /**
     * Shows a child screen over the list; a null fragment closes all child screens, the activity-level ones too.
     */
    public void openChild(int titleRes, @Nullable Fragment fragment) {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        if (fragment == null) {
            manager.popBackStack(CHILD_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The sports list opens its screens in this view's containers, on the activity's stack.
            closeActivityChildScreens(requireActivity().getSupportFragmentManager());
            return;
        }
        if (titleRes != 0 && binding != null) {
            binding.toolbar.titleText.setText(titleRes);
        }
        manager.beginTransaction()
                .add(R.id.event_child_container, fragment)
                .addToBackStack(manager.getBackStackEntryCount() == 0 ? CHILD_STACK : null)
                .commit();
    }

    /**
     * Pops the activity's stack from the first screen that stands in child_content_holder or
     * event_child_container, the containers of the events and e-sport tabs' views.
     */
    public static void closeActivityChildScreens(@NonNull FragmentManager activityManager) {
        for (int i = 0; i < activityManager.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = activityManager.getBackStackEntryAt(i);
            Fragment shown = activityManager.findFragmentByTag(entry.getName());
            if (shown != null && (shown.getId() == R.id.child_content_holder || shown.getId() == R.id.event_child_container)) {
                activityManager.popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
    }

    /** Opens the matches of the tournament with this GId. */
    public void openTournament(String tournamentId) {
        openChild(0, TournamentMatchesFragment.newInstance(tournamentId, 0));
    }

    /**
     * The user's data changed (e.g. signed in): the pages load their data again.
     */
    public void refreshUserData() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof SwipeRefreshLayout.OnRefreshListener && fragment.isAdded()) {
                ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            }
        }
    }

    /**
     * Pops the top child screen, own or opened at activity level; true only when none was open,
     * so the host may leave.
     */
    public boolean shouldExitOnBack() {
        if (!isAdded()) {
            return true;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return false;
        }
        FragmentManager activityManager = requireActivity().getSupportFragmentManager();
        if (activityManager.getBackStackEntryCount() > 0
                && activityManager.findFragmentById(R.id.event_child_container) != null) {
            activityManager.popBackStack();
            return false;
        }
        return true;
    }

    /** A full-screen drawer screen covers the tab: the list stops drawing until it closes. */
    public void onLeftDrawerScreenOpened() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void onLeftDrawerScreenClosed() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private static final class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return SportsFragment.newInstance(false);
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
