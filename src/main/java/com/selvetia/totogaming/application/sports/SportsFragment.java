/*
 * Runs the pre-match sports screen, showing a two-column grid of sports, a row of top tournaments,
 * a super-tip badge and a filter button group. Data comes in through observers: the shared sport
 * tree cache supplies sports and update events, `AppStateHolder` supplies top tournaments and top
 * events, and the view model supplies the filter state and the super-tip count. Taps open child
 * screens in `R.id.child_content_holder`. The fragment keeps a reference to at most one open
 * matches or championships child, so a sports refresh can tell that child to reload or stop
 * loading.
 */
package com.selvetia.totogaming.application.sports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsEvent;
import tracking.AppDataReset;

import base.BaseListFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.championships.SportChampionshipsFragment;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.application.sports.matches.MatchesFragment;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import adapter.BaseListAdapter;
import adapters.BindingAdapters;

import core.AppStateHolder;
import app.core.SportTreeCache;
import filter.FilterCallback;

import app.binding.SportsBinding;

import java.util.List;

import ui.selection.SelectionListener;

import sportlist.ChampionshipListener;
import sportlist.PreMatchFilterListener;
import sportlist.SportsAdapter;

import sports.supertip.SuperTipFragment;

import tournaments.TopTournamentListener;
import tournaments.TournamentListAdapter;

import app.velderio.ErrorResult;
import app.velderio.FragmentNavigator;
import app.velderio.SportIdMapper;
import app.velderio.UserStateChecks;
import app.velderio.ViewUtils;

public final class SportsFragment extends BaseListFragment<SportsBinding> implements PreMatchFilterListener, SelectionListener, ChampionshipListener, TopTournamentListener, FilterCallback {

    /**
     * Analytics labels indexed by filter id; loaded in `onViewCreated` and read by
     * `onFilterSelected`.
     */
    private String[] filterTexts;
    /**
     * Created on the first non-null sports list; later lists only replace its items.
     */
    private SportsAdapter sportsAdapter;
    private SportsViewModel viewModel;
    /**
     * Read from the arguments in `onViewCreated` and passed to every child screen opened from
     * here.
     */
    private boolean isFromCheque;
    /**
     * Opening matches clears this field and opening championships clears `matchesFragment`, so at
     * most one of the two is set at a time.
     */
    @Nullable
    private SportChampionshipsFragment championshipsFragment;
    @Nullable
    private MatchesFragment matchesFragment;

    private void onAllEventsClicked(@NonNull View view) {
        FragmentNavigator.showFragment(SportTournamentFragment.newInstance(), requireActivity());
    }

    private void onTopLeaguesClicked(@NonNull View view) {
        showTopLeagues();
    }

    private void openProfile() {
        setActivityTitle(R.id.profile);
    }

    /**
     * Loading is switched off before the null and attached checks, so a null list still clears the
     * spinner.
     */
    private void showSports(@Nullable List<Sport> sports) {
        setLoading(false);
        if (sports == null || !isAdded()) {
            return;
        }
        if (sportsAdapter == null) {
            sportsAdapter = new SportsAdapter(sports, this);
            setupGridList(((SportsBinding) binding).sportsRecycler, 2, false);
            setAdapter(sportsAdapter);
        } else {
            sportsAdapter.setItems(sports);
        }
        updateTitle(sports);
        // Only one child is notified, with championships taking precedence over matches.
        if (championshipsFragment != null) {
            championshipsFragment.reload();
        } else if (matchesFragment != null) {
            matchesFragment.updateLoadingState(false);
        }
    }

    private void showTopTournaments(List<TopTournament> championships) {
        setupTopTournaments(championships);
    }

    /**
     * The list comes from the top-events feed, and the empty-state view is shown only when that
     * list has no items.
     */
    private void updateEmptyState(@NonNull List<TopTournament> championships) {
        if (championships.size() == 0) {
            ((SportsBinding) this.binding).emptyStateLayout.emptyStateView.setVisibility(View.VISIBLE);
        } else {
            ((SportsBinding) this.binding).emptyStateLayout.emptyStateView.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the filter group to the emitted state, then runs the same analytics, verification and
     * sport-id steps as a user tap.
     */
    private void updateFilter(@Nullable Integer favoriteCount) {
        ((SportsBinding) this.binding).filterGroup.setCurrent(favoriteCount);
        onFilterSelected(favoriteCount);
    }

    /**
     * A null or zero count hides the whole top-leagues entry instead of showing a zero badge.
     */
    private void updateBadge(@Nullable Integer eventsCount) {
        if (eventsCount != null && eventsCount > 0) {
            ((SportsBinding) this.binding).topLeaguesContainer.setVisibility(View.VISIBLE);
            ((SportsBinding) this.binding).badgeText.setText(String.valueOf(eventsCount));
        } else {
            ((SportsBinding) this.binding).topLeaguesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is stored under the same key that `onViewCreated` reads back.
     */
    @NonNull
    public static SportsFragment newInstance(boolean isFromRedact) {
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", isFromRedact);
        SportsFragment fragment = new SportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onUpdateEvent(@NonNull UpdateEvent updateEvent) {
        // The adapter check skips refreshes that arrive before the first sports list has been
        // shown.
        if (updateEvent.isPreMatch() && updateEvent.getUpdateType() == 11 && sportsAdapter != null) {
            refreshData();
        }
    }

    /**
     * The error's action opens the profile through `openProfile`.
     */
    private void showVerifyPrompt() {
        showError(ErrorResult.newBuilder()
                .setCode(8)
                .setMessage(R.string.button_label_verify)
                .setAction(this::openProfile)
                .setTitle(R.string.error_text_tournament)
                .build());
    }

    /**
     * Called from each `onCreateView`; `ViewModelProvider` returns the same instance that
     * `onCreate` created, and the observers are bound to the view lifecycle, so they end when the
     * view is destroyed.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(SportsViewModel.class);
        super.observeViewModel(viewModel);

        SportTreeCache treeCache = SportTreeCache.getInstance();
        treeCache.getSportsLiveData().observe(getViewLifecycleOwner(), this::showSports);
        AppStateHolder.getInstance().getTopTournamentsLiveData().observe(getViewLifecycleOwner(), this::showTopTournaments);
        // The response fills both the top-tournaments and top-events data observed around this
        // call.
        viewModel.loadTopEvents();
        AppStateHolder.getInstance().getTopEventsLiveData().observe(getViewLifecycleOwner(), this::updateEmptyState);
        viewModel.getFavoriteCountLiveData().observe(getViewLifecycleOwner(), this::updateFilter);
        viewModel.getEventsCountLiveData().observe(getViewLifecycleOwner(), this::updateBadge);
    }

    /**
     * Sums the events of every sport for the title; sports with 3 and 5 events give a count of 8.
     */
    private void updateTitle(@NonNull List<Sport> sports) {
        int count = 0;
        for (int i = sports.size() - 1; i >= 0; i--) {
            count += sports.get(i).getEventsCount();
        }
        if (this.binding != null) {
            ((SportsBinding) this.binding).setTitle(String.format(getString(R.string.title_all_events), count));
        }
    }

    private void refreshData() {
        // This does nothing until onCreate has created the view model.
        if (viewModel != null) {
            viewModel.loadSports();
            viewModel.loadSuperTips();
        }
    }

    /**
     * The filter id is used as an index into `filterTexts`, so it must fall within the analytics
     * string array.
     */
    private void onFilterSelected(int filterId) {
        if (getContext() != null) {
            String filterText = filterTexts[filterId];
            AppDataReset.logEvent(AnalyticsEvent.builder().setLabel(filterText).build());
        }
        // Filter 8 needs a verified contact; without one the prompt appears, but the sport ids
        // below are still applied.
        if (filterId == 8 && !UserStateChecks.isAnyContactVerified()) {
            showVerifyPrompt();
        }
        if (viewModel != null) {
            List<Long> sportIds = SportIdMapper.getSportIds(filterId);
            viewModel.setSportIds(sportIds);
        }
    }

    /**
     * A null or empty list leaves the current list in place, while each non-empty list gets a
     * fresh adapter and layout.
     */
    private void setupTopTournaments(List<TopTournament> championships) {
        if (championships == null || championships.isEmpty()) {
            return;
        }
        BaseListAdapter adapter = new TournamentListAdapter(this);
        ViewUtils.attachAdapter(((SportsBinding) binding).topTournamentsRecycler, adapter);
        ViewUtils.setupLayout(requireActivity(), ((SportsBinding) binding).topTournamentsRecycler);
        adapter.setItems(championships);
    }

    @Override
    public void onMatchesClosed() {
        this.matchesFragment = null;
    }

    /**
     * Super tips open on top of this screen with the same cheque flag; neither child field is
     * changed.
     */
    public void showTopLeagues() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentNavigator.replaceFragment(SuperTipFragment.newInstance(isFromCheque), fragmentManager, R.id.child_content_holder, true, false, 2);
    }

    public void showMatches(String title) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The fragment registers itself as listener so that `onMatchesClosed` can clear this
        // reference.
        matchesFragment = MatchesFragment.newInstance(isFromCheque, title, 2, false);
        matchesFragment.setListener(this);
        FragmentNavigator.replaceFragment(matchesFragment, fragmentManager, R.id.child_content_holder, true, false, 2);
        championshipsFragment = null;
    }

    @Override
    public void onSelected(int filterId) {
        // The filter group's selection is stored in the tree cache, which emits it back through
        // the view model's favorite-count data to `updateFilter`.
        SportTreeCache.getInstance().setLiveState(filterId);
    }

    @Override
    public void onMatchesClick(String sportName) {
        showMatches(sportName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SportsViewModel.class);
        refreshData();
        if (matchesFragment != null) {
            matchesFragment.reloadData();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // An existing binding is reused, so a recreated view keeps its inflated layout.
        if (binding == null) {
            binding = SportsBinding.inflate(inflater, container, false);
        }
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        championshipsFragment = null;
        if (matchesFragment != null) {
            matchesFragment.release();
            matchesFragment = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onTopTournamentClick(View view, TopTournament championship) {
        if (viewModel != null) {
            viewModel.toggleFavorite(view, championship);
        }
    }

    @Override
    public void onChampionshipClick(String sportName, String tournamentName) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        championshipsFragment = SportChampionshipsFragment.newInstance(isFromCheque, sportName, tournamentName);
        championshipsFragment.setFilterListener(this);
        FragmentNavigator.replaceFragment(championshipsFragment, fragmentManager, R.id.child_content_holder, true, false, 2);
        matchesFragment = null;
    }

    @Override
    public void onFilterClosed() {
        this.championshipsFragment = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is read here, after `observeViewModel` has already run in `onCreateView`.
        if (getArguments() != null) {
            isFromCheque = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }

        FilterFabGroup filterGroup = (FilterFabGroup) ((SportsBinding) this.binding).filterGroup;
        filterGroup.setPreMatchFilterClickListener(this);

        binding.setTopLeaguesTitle(getString(R.string.title_top_leagues));
        // The title starts at zero events until `updateTitle` runs with the first sports list.
        binding.setTitle(String.format(getString(R.string.title_all_events), 0));

        if (isFromCheque) {
            // When opened from the cheque page, the filter group is moved up by 100 pixels.
            filterGroup.setY(filterGroup.getY() - 100.0F);
        }

        if (getContext() != null) {
            filterTexts = getContext().getResources().getStringArray(R.array.prematch_filter_texts_for_analytics);
        }

        navigateTo(0, null);

        SportTreeCache.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);

        ((SportsBinding) this.binding).topLeaguesContainer.setOnClickListener(this::onTopLeaguesClicked);

        // The all-events button is shown only when tournaments are enabled for the user.
        BindingAdapters.setVisibleIf(((SportsBinding) this.binding).allEventsButton, UserStateChecks.isTournamentEnabled());
        ((SportsBinding) this.binding).allEventsButton.setOnClickListener(this::onAllEventsClicked);
    }
}
