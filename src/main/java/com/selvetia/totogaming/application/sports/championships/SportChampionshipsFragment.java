/*
 * Shows one sport's championship tree, with tournaments under each championship, above a strip of
 * top tournaments. newInstance stores the sport gid, name and flag as arguments, and onViewCreated
 * reads them and then requests championships through the view model. The list posted by the view
 * model reaches showChampionships, which builds the adapter on the first list and afterwards
 * replaces its contents. Pre-match signals, SportTreeCache update events and reload() all lead
 * back to requestChampionships or to an adapter refresh. Tournament taps replace the child content
 * with a MatchesFragment, and favourite taps go to the view model.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.FragmentNavigator;
import app.velderio.ImageDecoder;
import utils.ScrollUtils;
import app.velderio.ViewUtils;

import filter.FilterCallback;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.matches.MatchesFragment;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.List;

import adapter.BaseListAdapter;

import base.BaseListFragment;

import app.binding.LiveMatchBinding;

import app.core.AppCache;
import app.core.SportTreeCache;

import listeners.OnChampionshipClickListener;

import tournaments.TopTournamentListener;
import tournaments.TournamentListAdapter;

/**
 * Fragment for representing championships and their tournaments.
 */
public final class SportChampionshipsFragment extends BaseListFragment<LiveMatchBinding> implements OnChampionshipClickListener,
        ChampionshipsAdapter.OnTournamentClickListener,
        TopTournamentListener {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    private static final String SPORT_GID_KEY = "sport_gid_key";
    private static final String SPORT_NAME_KEY = "sport_name_key";
    private static final String IS_FROM_CHEQUE_REDACT_KEY = "is_from_cheque_redact_page_key";

    /**
     * Kept in a field so the same instance given to observeBoolean in onViewCreated is passed to
     * observeBooleanLive in onDestroyView.
     */
    private final Observer<Boolean> preMatchObserver;
    /**
     * Held by the fragment rather than the view, so it outlives a destroyed view and is reattached
     * in onViewCreated.
     */
    @Nullable
    private ChampionshipsAdapter championshipsAdapter;
    @Nullable
    private FilterCallback filterListener;
    @Nullable
    private SportChampionshipsViewModel viewModel;
    private boolean isFromChequeRedact;
    private String sportGid;
    private String sportName;
    @Nullable
    private MatchesFragment matchesFragment;

    public SportChampionshipsFragment() {
        preMatchObserver = this::onPreMatchChanged;
    }

    private void onPreMatchChanged(Boolean isPreMatch) {
        // A null or false value is ignored; only true triggers a new request.
        if (isPreMatch != null && isPreMatch) {
            requestChampionships();
        }
    }

    private void updateEmptyState(List<?> topTournaments) {
        // Driven by AppCache's top leagues in onViewCreated: an empty list hides the
        // top-tournaments container and any other size shows it.
        if (topTournaments.size() == 0) {
            binding.topTournamentsLayout.container.setVisibility(View.GONE);
        } else {
            binding.topTournamentsLayout.container.setVisibility(View.VISIBLE);
        }
    }

    private void onChampionshipsLoaded(List<Championship> championshipList) {
        if (championshipList != null) {
            showChampionships(championshipList);
            if (matchesFragment != null) {
                // Only a non-null list clears the progress of an open matches screen.
                matchesFragment.setProgressVisible(false);
            }
        }
    }

    private void onTopTournamentsLoaded(List<TopTournament> topTournaments) {
        showTopTournaments(topTournaments);
    }

    private void setCurrentFilter(Integer filter) {
        // The filter selection follows SportTreeCache's state LiveData, delivered through the view
        // model's update counter.
        binding.filterView.setCurrent(filter);
    }

    private void onLoadingChanged(boolean loading) {
        // Content is hidden while the adapter reports loading and shown again when loading ends.
        setContentVisible(!loading);
    }

    public static SportChampionshipsFragment newInstance(
            final boolean isFromChequeRedact,
            @NonNull String sportId,
            @NonNull String sportName
    ) {
        final SportChampionshipsFragment fragment = new SportChampionshipsFragment();
        // Capacity 3 matches the three arguments put below.
        final Bundle args = new Bundle(3);
        args.putBoolean(IS_FROM_CHEQUE_REDACT_KEY, isFromChequeRedact);
        args.putString(SPORT_GID_KEY, sportId);
        args.putString(SPORT_NAME_KEY, sportName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns when getMainPosition() is -1 or childPosition + 3 × childrenHeight does not exceed
     * it. sideMargin is used as a group index and must be below the size of getParentList(). Example:
     * childrenHeight 40 and 5 children scroll by 200 towards groupPosition + 3, since ceil(5 /
     * 2.0) is 3.
     */
    private void scrollToChampionship(int groupPosition, int childPosition, int childrenHeight, int sideMargin) {
        // From the adapter's toggle callback, groupPosition is the header's adapter position,
        // childPosition its screen Y, childrenHeight its height, and sideMargin its parent adapter
        // position.
        if (getMainPosition() == -1 || childPosition + childrenHeight * 3 <= getMainPosition()) return;
        if (championshipsAdapter != null && sideMargin < championshipsAdapter.getParentList().size()) {
            int count = championshipsAdapter.getParentList().get(sideMargin).getChildList().size();
            ScrollUtils.smoothScroll(binding.championshipsRecycler, childrenHeight * count, groupPosition + (int) Math.ceil(count / 2.0));
        }
    }

    /**
     * Does nothing without an activity. The new MatchesFragment is kept so onChampionshipsLoaded
     * can hide its progress, and onDestroy drops it.
     */
    private void openMatches(@Nullable final String tournamentGid) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;
        final FragmentManager fm = activity.getSupportFragmentManager();
        matchesFragment = MatchesFragment.newInstance(isFromChequeRedact, tournamentGid, 2, false);
        FragmentNavigator.replace(matchesFragment, fm, R.id.child_content_holder, true, false, 2);
    }

    /**
     * Acts only on pre-match events for the sport shown, and getSportId must be non-null. Types 22
     * and 33 reload through the view model before notifyParentDataSetChanged(true), while type 11 only calls notifyParentDataSetChanged(true).
     * Other types are ignored.
     */
    private void onUpdateEvent(@NonNull UpdateEvent updateEvent) {
        // Events that arrive before the first list has built the adapter are dropped.
        if (championshipsAdapter == null) return;
        if (updateEvent.isPreMatch() && updateEvent.getSportId().equals(sportGid) && viewModel != null) {
            if (updateEvent.getUpdateType() == 22 || updateEvent.getUpdateType() == 33) {
                viewModel.onUpdateEvent(updateEvent);
                if (championshipsAdapter != null) {
                    championshipsAdapter.notifyParentDataSetChanged(true);
                }
            } else if (updateEvent.getUpdateType() == 11) {
                championshipsAdapter.notifyParentDataSetChanged(true);
            }
        }
    }

    private void showEmptyState(boolean isEmpty) {
        // ViewStubProxy returns null here once inflated, so the stub inflates on the first call
        // even for a non-empty list, and later calls only change its visibility.
        final ViewStub stub = binding.emptyStub.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        if (binding.emptyStub.isInflated()) {
            binding.emptyStub.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void setPreMatchFilter(final int index) {
        // The filter index is written into SportTreeCache rather than kept in the fragment.
        SportTreeCache.getInstance().setLiveState(index);
    }

    private void setupViewModel() {
        // Scoped to the fragment, so the same view model and its loaded list survive view
        // recreation, while these observers end with the view's lifecycle.
        viewModel = new ViewModelProvider(this).get(SportChampionshipsViewModel.class);
        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onChampionshipsLoaded);
        AppCache.getInstance().getTopTournaments().observe(getViewLifecycleOwner(), this::onTopTournamentsLoaded);
        observeViewModel(viewModel);
        viewModel.getUpdateCounter().observe(getViewLifecycleOwner(), this::setCurrentFilter);
    }

    /**
     * Returns early unless isAdded() holds. The adapter is built from the first list, and later lists
     * go through q0 so the RecyclerView keeps the same adapter. The empty state follows the list
     * just shown.
     */
    private void showChampionships(List<Championship> championshipList) {
        if (!isAdded() || championshipList == null) return;
        if (championshipsAdapter == null) {
            championshipsAdapter = new ChampionshipsAdapter(championshipList, this, this,
                    (groupPosition, childPosition, childrenHeight, sideMargin) -> scrollToChampionship(groupPosition, childPosition, childrenHeight, sideMargin));
            // Loading changes on the adapter toggle the content visibility.
            ImageDecoder.observeLoading(championshipsAdapter, this::onLoadingChanged);
            setAdapter(championshipsAdapter);
        } else {
            // Replacing the contents in place keeps the adapter already attached to the
            // RecyclerView.
            championshipsAdapter.setChampionships(championshipList);
        }
        showEmptyState(championshipList.isEmpty());
        setLoading(false);
    }

    private void setContentVisible(final boolean visible) {
        ImageDecoder.setVisible(visible, binding.contentLayout);
        // Nested scrolling is turned off while the content is hidden and turned back on with it.
        ViewCompat.setNestedScrollingEnabled(binding.championshipsRecycler, visible);
    }

    private void requestChampionships() {
        // A null or empty sport gid means no request is made.
        if (viewModel != null && sportGid != null && !TextUtils.isEmpty(sportGid)) {
            viewModel.requestChampionships(sportGid);
        }
    }

    private void showTopTournaments(@Nullable final List<TopTournament> topTournamentList) {
        // A null or empty list returns early, so the strip keeps whatever was shown before.
        if (topTournamentList == null || topTournamentList.isEmpty()) return;
        // A new adapter is built and attached for each non-empty list.
        final BaseListAdapter adapter = new TournamentListAdapter(this);
        ViewUtils.attachAdapter(binding.topTournamentsRecycler, adapter);
        ViewUtils.initList(requireActivity(), binding.topTournamentsRecycler);
        adapter.setItems(topTournamentList);
    }

    @Override
    public void onChampionshipClick(String championshipGid, String tournamentGid, String tournamentName) {
        // The championship gid and tournament name are not used; only the tournament gid reaches
        // the matches screen.
        openMatches(tournamentGid);
    }

    @Override
    public void onTournamentClick(@NonNull View view, @NonNull Tournament tournament) {
        // sportName is passed even when null here, whereas the top-tournament path requires it to
        // be set.
        if (viewModel != null)
            viewModel.onTournamentFavoriteClick(view, tournament, sportName);
    }

    public void setFilterListener(@Nullable FilterCallback filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onMatchesClick(String tournamentGid) {
        openMatches(tournamentGid);
    }

    public void reload() {
        requestChampionships();
    }

    @Override
    public void onTopTournamentClick(@NonNull View view, @NonNull TopTournament topTournament) {
        if (viewModel != null && sportName != null)
            viewModel.onTopTournamentFavoriteClick(view, topTournament, sportName);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Read before requestChampionships at the end of this method, which needs sportGid.
            sportGid = args.getString(SPORT_GID_KEY);
            sportName = args.getString(SPORT_NAME_KEY);
            isFromChequeRedact = args.getBoolean(IS_FROM_CHEQUE_REDACT_KEY);
        }
        // The list is configured before an existing adapter is reattached to it.
        setupLinearList(binding.championshipsRecycler, false, false);
        // A view made anew (Back from the matches) shows the adapter kept from the first list.
        if (championshipsAdapter != null) {
            setAdapter(championshipsAdapter);
        }
        setupViewModel();
        binding.setTitle(getString(R.string.title_top_leagues));

        if (sportName != null) {
            binding.setSportName(sportName);
        }

        AppCache.getInstance().getTopLeagues().observe(getViewLifecycleOwner(), this::updateEmptyState);
        navigateTo(2, this);
        // The same observer instance is later passed to observeBooleanLive in onDestroyView.
        observeBoolean(this, preMatchObserver);
        SportTreeCache.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);

        binding.filterView.setPreMatchFilterClickListener(this::setPreMatchFilter);

        // The first request is made after all observers are registered, and its result arrives
        // through the championships LiveData.
        requestChampionships();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            // A binding that is still set is reused, and a new one is inflated only when none
            // exists.
            binding = LiveMatchBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        matchesFragment = null;
        if (filterListener != null) {
            // The filter callback is told once and then dropped, so a second call does nothing.
            filterListener.onFilterClosed();
            filterListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Besides detaching observers, this also clears the child list of each championship
            // the view model holds.
            viewModel.removeObservers(this);
        }
        observeBooleanLive(preMatchObserver);
        super.onDestroyView();
    }
}
