/*
 * Shows the leaderboards of a sport tournament in two pager tabs, daily and whole tournament. For
 * a logged-in user it observes the shared tournament list from the notification handler. Each
 * non-empty list selects the tournament at the position from the arguments, builds the tab pair
 * once and shows that tournament in both tabs. Tapping the period field opens a picker filled with
 * the tournament names, and the chosen index comes back through onTournamentChanged. Guests see a
 * warning view instead, and nothing is loaded for them.
 */
package app.tournament.results;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.AbstractSportTournamentBinding;
import app.core.AppSession;
import notification.NotificationHandler;
import app.velderio.FragmentNavigator;
import period.PeriodItem;
import period.PeriodPickerDialog;
import app.tournament.tabs.TabSelectionListener;
import app.loading.LoadingController;
import base.BaseFragment;
import leaderboard.DailyLeaderBoardFragment;
import leaderboard.LeaderBoardPagerAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sporttournament.leaderboard.BaseLeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.SportTournamentLeaderboardFragment;
import com.selvetia.totogaming.application.sporttournament.tournmentresult.resultdetails.SportTournamentResultsDetailsViewModel;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

public class TournamentResultsFragment extends BaseFragment<AbstractSportTournamentBinding>
        implements
        View.OnClickListener,
        TabSelectionListener,
        LoadingController,
        BaseLeaderBoardFragment.Callback {

    private SportTournamentResultsDetailsViewModel viewModel;
    /**
     * Index currently chosen in tournaments; it is marked as selected whenever the picker list is
     * built.
     */
    private int selectedPosition;
    /**
     * Position from the arguments, used to pick the first tournament shown; it stays 0 when there
     * are no arguments.
     */
    private int initialPosition = 0;
    /**
     * Null until the first non-empty list arrives; the picker and tournament changes only become
     * reachable through listeners set after that.
     */
    private List<SportTournamentInfo> tournaments;
    /**
     * Holds the daily fragment at index 0 and the tournament fragment at index 1; showTournament
     * and onToggleAppBar depend on that order.
     */
    private final List<BaseLeaderBoardFragment> tabFragments = new ArrayList<>(2);
    /**
     * Last tab reported by onTabSelected; starts at 0, the daily tab.
     */
    private int currentTabPosition;

    private void setupTabs(SportTournamentInfo tournament) {
        // Runs before the activity check, so showTournament still finds both tab fragments when
        // pager setup is skipped.
        createTabFragments(tournament);

        final Activity parent = getActivity();
        if (parent == null || parent.isFinishing()) {
            return;
        }

        final LeaderBoardPagerAdapter pagerAdapter = new LeaderBoardPagerAdapter(parent,
                getChildFragmentManager(),
                tabFragments);
        final ViewPager pager = binding.viewPager;
        pager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(pager);
        // The off-screen limit equals the page count, so with two tabs neither page is released
        // while switching.
        pager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void showTournament(int position) {
        if (tournaments.isEmpty() || tournaments.size() < selectedPosition) {
            return;
        }

        // The same tournament goes to both tabs, so they stay in step.
        final SportTournamentInfo tournament = tournaments.get(position);
        binding.periodEditText.setText(tournament.getTournamentName());

        final BaseLeaderBoardFragment todayTabFragment = tabFragments.get(0);
        todayTabFragment.setTournament(tournament);

        final BaseLeaderBoardFragment tournamentTabFragment = tabFragments.get(1);
        tournamentTabFragment.setTournament(tournament);
    }

    /**
     * Creates one item per tournament in list order, so an index picked in the dialog maps
     * straight back into tournaments.
     */
    private ArrayList<PeriodItem> buildTournamentItems() {
        final ArrayList<PeriodItem> periodItems = new ArrayList<>();
        for (SportTournamentInfo tournament : tournaments) {
            final PeriodItem item = new PeriodItem();
            item.setName(tournament.getTournamentName());
            periodItems.add(item);
        }

        // selectedPosition must be a valid index into the list, otherwise get throws.
        periodItems.get(selectedPosition).setSelected(true);

        return periodItems;
    }

    private void createTabFragments(SportTournamentInfo tournament) {
        // The selected tournament is recorded on every call, even when the tabs already exist.
        NotificationHandler.getInstance().setSelectedTournament(tournament);
        // The pair is created once: a rebuilt pager finds the pages already added by their tags.
        if (!tabFragments.isEmpty()) {
            return;
        }

        final BaseLeaderBoardFragment dailyLeaderBoardFragment = DailyLeaderBoardFragment.newInstance(0);
        final BaseLeaderBoardFragment tournamentLeaderBoardFragment = SportTournamentLeaderboardFragment.newInstance(1);

        // Both fragments report back to this one as their callback and as their loading
        // controller.
        dailyLeaderBoardFragment.setCallback(this);
        dailyLeaderBoardFragment.setLoadingController(this);

        tournamentLeaderBoardFragment.setCallback(this);
        tournamentLeaderBoardFragment.setLoadingController(this);

        tabFragments.add(dailyLeaderBoardFragment);
        tabFragments.add(tournamentLeaderBoardFragment);
    }

    private void onBackClick(View view) {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Casts the current tab to its concrete type by position and collapses the app bar only when
     * that tab reports that it scrolled; any other position does nothing.
     */
    private void onToggleAppBar(View view) {
        if (currentTabPosition == 0) {
            final BaseLeaderBoardFragment leaderBoardFragment = tabFragments.get(currentTabPosition);
            if (((DailyLeaderBoardFragment) leaderBoardFragment).scrollToCurrentPosition()) {
                binding.appBarLayout.setExpanded(false);
            }
        } else if (currentTabPosition == 1) {
            final BaseLeaderBoardFragment leaderBoardFragment = tabFragments.get(currentTabPosition);
            if (((SportTournamentLeaderboardFragment) leaderBoardFragment).scrollToTab()) {
                binding.appBarLayout.setExpanded(false);
            }
        }
    }

    private void onTournamentsLoaded(List<SportTournamentInfo> tournaments) {
        // Null or empty lists are ignored, which keeps any earlier list and tabs in place.
        if (tournaments == null || tournaments.isEmpty()) {
            return;
        }

        this.tournaments = tournaments;
        // initialPosition must be within the list, otherwise get throws.
        SportTournamentInfo tournament = tournaments.get(initialPosition);
        binding.periodEditText.setText(tournament.getTournamentName());
        setupTabs(tournament);
        // Listeners are attached only once tournaments exist, because the picker and the toggle
        // read the list and the tabs.
        binding.periodLayout.setOnClickListener(this);
        binding.periodEditText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this::onToggleAppBar);

        showTournament(initialPosition);
    }

    /**
     * onViewCreated reads the position back under the same key.
     */
    public static TournamentResultsFragment newInstance(int position) {
        final Bundle bundle = new Bundle(1);
        bundle.putInt("selected_item_position", position);
        final TournamentResultsFragment fragment = new TournamentResultsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadViewModel() {
        // Created only for logged-in users, which is why onDestroyView checks it for null.
        viewModel = new ViewModelProvider(this).get(SportTournamentResultsDetailsViewModel.class);
        super.observeViewModel(viewModel);

        // Tournaments come from the shared notification handler, observed with the view lifecycle,
        // rather than from this view model.
        NotificationHandler.getInstance().getTournaments().observe(getViewLifecycleOwner(),
                this::onTournamentsLoaded);
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Drives the loading overlay, including for the tab fragments that use this fragment as
        // their loading controller.
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Both the period layout and its text field open the same picker.
        if (id == R.id.sport_tournament_period_layout ||
                id == R.id.tournament_period_edit_text) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                // Picker items are handed over through the shared handler before the dialog is
                // created.
                NotificationHandler.getInstance().setPeriodItems(buildTournamentItems());

                final PeriodPickerDialog pickerFragment = PeriodPickerDialog.newInstance(0);
                pickerFragment.setPeriodSelectListener(this::onTournamentChanged);

                FragmentNavigator.showFragment(pickerFragment,
                        activity.getSupportFragmentManager(),
                        R.id.child_content_holder_tournament,
                        true,
                        2);

            }
        }
    }

    @Override
    public void onTabSelected(int position) {
        currentTabPosition = position;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        if (getArguments() != null) {
            // Both positions start from the argument; selectedPosition then follows picker choices
            // while initialPosition keeps the first value.
            selectedPosition = initialPosition = getArguments().getInt("selected_item_position");
        }

        if (AppSession.getInstance().isLoggedIn()) {
            loadViewModel();
        } else {
            // getViewStub returns null once the stub has been inflated, so the warning view is
            // inflated only once.
            final ViewStub stub = binding.guestModeStub.getViewStub();
            if (stub != null) {
                final GuestModeView inflated = (GuestModeView) stub.inflate();
                inflated.setWarningText(R.string.label_warning_sport_tournament);
            }
        }
    }

    @Override
    public void onProgressVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            binding.actionButton.show();
        } else {
            binding.actionButton.hide();
        }
    }

    @Override
    public void onTournamentChanged(int position, int tabPosition) {
        this.selectedPosition = position;
        showTournament(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AbstractSportTournamentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Observers owned by this fragment are removed with the view; the view model is null for
        // guests.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.removeObservers(this);
        }

        super.onDestroyView();
    }

    @Override
    protected boolean useChildFragments() {
        // Returns true because the pager tabs are child fragments of this one.
        return true;
    }
}
