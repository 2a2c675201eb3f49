/*
 * Shows e-sport championships with their tournaments from the shared SportTreeCache and reacts to
 * filter, refresh and update signals. onCreateView inflates the binding, then onViewCreated runs
 * setupViews, which configures the list before setupModels adds its observers. Data flows from
 * SportTreeCache through ESportSoonViewModel's championships LiveData into onChampionshipsChanged,
 * which builds or refreshes the ChampionshipsAdapter. A reload can come from a sports list
 * containing an e-sport, the shared boolean reload signal, the app-wide refresh LiveData, or a
 * pre-match update event for the sport id used here. A selected tournament opens a
 * TournamentMatchesFragment, while a tournament click toggles it as a favorite.
 */
package com.selvetia.totogaming.application.esport.types.soon;

import android.os.Bundle;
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

import base.BaseListFragment;

import app.binding.BaseFilterListBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.championships.ChampionshipsAdapter;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.core.AppCache;
import app.core.SportTreeCache;

import java.util.List;

import navigation.OnTournamentSelectedListener;

import resources.ResourceHolder;

import tournament.TournamentMatchesFragment;

import app.velderio.FragmentNavigator;
import app.velderio.ImageDecoder;
import utils.ScrollUtils;

/**
 * Passes itself to the adapter as two of its listeners, next to the scrollToChampionship callback.
 */
public final class ESportSoonFragment extends BaseListFragment<BaseFilterListBinding>
        implements OnTournamentSelectedListener,
        ChampionshipsAdapter.OnTournamentClickListener {

    /**
     * Null until the first non-null championship list arrives and again after onDestroyView; while
     * it is null, onUpdateEventReceived ignores every event.
     */
    private ChampionshipsAdapter championshipsAdapter;
    /**
     * Set in setupModels and cleared in onDestroy; every other method that uses it checks for null
     * first.
     */
    private ESportSoonViewModel viewModel;
    /**
     * Released and cleared in onDestroy when it holds a value.
     */
    private ResourceHolder resourceHolder;
    /**
     * Latest TournamentMatchesFragment opened by showChildFragment; selectTab marks it for reload
     * when the filter index changes.
     */
    private TournamentMatchesFragment childFragment;

    /**
     * Kept in a field so the same instance given to observeBoolean can be handed to
     * observeBooleanLive in onDestroyView.
     */
    private final Observer<Boolean> reloadObserver = this::onNullableRefreshSignal;

    public static ESportSoonFragment newInstance() {
        return new ESportSoonFragment();
    }

    /**
     * Uses getViewLifecycleOwner, so it must run after the view exists. The ViewModel is scoped to
     * the fragment and outlives a view, while these observers are tied to the current view.
     */
    private void setupModels() {
        viewModel = new ViewModelProvider(this).get(ESportSoonViewModel.class);
        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onChampionshipsChanged);
        observeViewModel(viewModel);

        // The state LiveData from SportTreeCache drives selectTab, so an index set anywhere
        // through the cache also moves the filter view.
        viewModel.getCurrentIndexLiveData().observe(getViewLifecycleOwner(), this::selectTab);

        SportTreeCache.getInstance().getSportsLiveData().observe(getViewLifecycleOwner(), this::onSportsLoaded);

    }

    private void setupViews() {
        // The recycler is configured before setupModels registers observers that fill it through
        // setAdapter.
        setupLinearList(binding.recyclerView, false, false);
        setupModels();
        binding.toolbar.setTitle(getString(R.string.title_games).toUpperCase());

        // Registers this fragment under index 0; showChildFragment later registers the child under
        // index 2.
        navigateTo(0, this);
        observeBoolean(this, reloadObserver);
        SportTreeCache.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEventReceived);

        // A filter tap first records the index with setLiveState and then applies it through
        // selectTab.
        binding.filterView.setPreMatchFilterClickListener(this::onPreMatchFilterSelected);

    }

    /**
     * Progress is hidden in every case. The reload runs only when isAdded() returns true.
     */
    private void onSportsLoaded(List sports) {
        setProgressVisible(false);
        if (isAdded()) {
            reloadIfHasESports(sports);
        }
    }

    /**
     * The adapter is built once per view and then given new lists. onDestroyView drops it so the next view
     * builds a fresh one. A null list is ignored; an empty one shows the empty view.
     */
    private void onChampionshipsChanged(List<Championship> championships) {
        if (isAdded() && championships != null) {
            if (championshipsAdapter == null) {
                championshipsAdapter = new ChampionshipsAdapter(championships,
                        this,
                        this,
                        this::scrollToChampionship);
                // Scroll-lock changes reported through ImageDecoder switch the recycler's nested
                // scrolling via onScrollLockChanged.
                ImageDecoder.setScrollLockListener(championshipsAdapter, this::onScrollLockChanged);

                setAdapter(championshipsAdapter);
            } else {
                championshipsAdapter.setChampionships(championships);
            }
            setEmptyViewVisible(championships.isEmpty());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle sis) {
        super.onCreateView(inflater, container, sis);
        // Inflates only when no binding exists yet; otherwise the existing binding's root is
        // returned.
        if (binding == null) {
            binding = BaseFilterListBinding.inflate(inflater, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops references held for the fragment's whole life; view-scoped ones were already
        // dropped in onDestroyView.
        childFragment = null;
        viewModel = null;
        if (resourceHolder != null) {
            resourceHolder.release();
            resourceHolder = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ViewModel's removeObservers also clears its championship list, so update events do
        // nothing until reloadChampionships loads a new one.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }

        championshipsAdapter = null;
        observeBooleanLive(reloadObserver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle sis) {
        super.onViewCreated(view, sis);
        setupViews();

    }

    @Override
    public void onTournamentSelected(String marketId, @NonNull String tournamentId, String categoryName) {
        // Only the tournament id is used; the market id and category name are ignored.
        showChildFragment(tournamentId);
    }

    @Override
    public void onTournamentClick(@NonNull View v, @NonNull Tournament tournament) {
        if (viewModel != null) {
            // Looks up the sport by the same id used to filter update events; its name, or null
            // when none is found, goes into the tracking event sent on adding a favorite.
            BaseData sport = SportTreeCache.getInstance().findSportByGid("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", true);
            viewModel.toggleFavorite(v, tournament, sport != null ? sport.getName() : null);
        }
    }

    /**
     * Reloads the list when a pre-match update for the e-sports arrives.
     */
    private void onUpdateEventReceived(UpdateEvent marketEvent) {
        // With no adapter there is no list to refresh yet, so early events are dropped.
        if (championshipsAdapter == null || marketEvent == null || !marketEvent.isPreMatch())
            return;

        if (!"ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(marketEvent.getSportId()) || viewModel == null) {
            return;
        }

        // Only update types 22 and 33 act. For a pre-match type 22 event with this sport id,
        // viewModel.onUpdateEvent re-marks favorites and re-sorts championships and tournaments in
        // place, and then the adapter is told that all of its data changed.
        if (marketEvent.getUpdateType() == 22 || marketEvent.getUpdateType() == 33) {
            viewModel.onUpdateEvent(marketEvent);
            if (championshipsAdapter != null) {
                championshipsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setEmptyViewVisible(boolean show) {
        // The data-binding proxy returns the stub only before inflation, so the first call
        // inflates it whether show is true or false; later calls only change visibility.
        ViewStub vStub = binding.emptyViewStub.getViewStub();
        if (vStub != null) {
            vStub.inflate();
        }

        if (binding.emptyViewStub.isInflated()) {
            binding.emptyViewStub.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reached both from filter taps and from the cache state LiveData; it updates the filter view
     * and the cache's date filter, and it flags the open child for reload.
     */
    private void selectTab(int newFilterIndex) {
        binding.filterView.setCurrent(newFilterIndex);
        SportTreeCache.getInstance().updateDateFilter(newFilterIndex);
        if (childFragment != null) childFragment.setNeedsReload(true);
        AppCache.getInstance().getRefreshLiveData().observe(getViewLifecycleOwner(), this::onRefreshSignal);
    }

    /**
     * Unboxes the value directly; the shared reload signal goes through the null-tolerant
     * onNullableRefreshSignal.
     */
    private void onRefreshSignal(@NonNull Boolean requestRefresh) {
        if (requestRefresh) {
            reloadChampionships();
        }
    }

    private void onNullableRefreshSignal(@Nullable Boolean requestRefresh) {
        if (requestRefresh != null && requestRefresh) {
            reloadChampionships();
        }
    }

    private void onPreMatchFilterSelected(int newFilterIndex) {
        SportTreeCache.getInstance().setLiveState(newFilterIndex);
        selectTab(newFilterIndex);
    }

    /**
     * A null or empty list shows the empty view without reloading. Otherwise one reload runs as
     * soon as a sport passes isFromESportIds, and none runs if no sport does. For example, [other,
     * e-sport, e-sport] reloads once, at the second item.
     */
    private void reloadIfHasESports(@Nullable List<Sport> sports) {
        if (sports != null && !sports.isEmpty()) {
            for (Sport sport : sports) {
                if (sport != null && sport.isFromESportIds()) {
                    reloadChampionships();
                    break;
                }
            }
        } else {
            setEmptyViewVisible(true);
        }
    }

    private void onScrollLockChanged(boolean canScroll) {
        setRecyclerScrollEnabled(!canScroll);
    }

    private void setRecyclerScrollEnabled(boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, enabled);
    }

    private void scrollToChampionship(int childIndex,
                                      int recyclerScrollY,
                                      int recyclerHeight,
                                      int championshipIndex) {
        final int maxChampionsToShow = 3;
        // Scrolls only when the list height is known (not -1), the scroll position plus three
        // times recyclerHeight exceeds it, and championshipIndex is a valid parent index. Example:
        // scrollY 200, recyclerHeight 100 and list height 400 give 200 + 300 = 500 > 400, so it
        // scrolls.
        if (getListHeight() != -1 && recyclerScrollY + maxChampionsToShow * recyclerHeight > getListHeight()
                && championshipsAdapter != null && championshipIndex < championshipsAdapter.getParentList().size()) {
            int tournamentsCount = championshipsAdapter.getParentList().get(championshipIndex).getChildList().size();
            // Half the tournament count rounded up: 5 tournaments give 3 and 4 give 2. With 5
            // tournaments and recyclerHeight 100, ScrollUtils.scrollTo receives 500 and childIndex
            // + 3.
            int additionalScroll = (int) Math.ceil(tournamentsCount / 2.0);
            ScrollUtils.scrollTo(binding.recyclerView, tournamentsCount * recyclerHeight, childIndex + additionalScroll);
        }
    }

    private void reloadChampionships() {
        if (viewModel != null) {
            viewModel.loadChampionships();
        }
    }

    /**
     * Does nothing when getActivity() returns null. The field always holds the latest child, so selectTab
     * flags that one.
     */
    private void showChildFragment(String tournamentId) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        // Every selection creates a new child; the value 2 given to newInstance, showFragment and
        // navigateTo matches the index used for the child.
        childFragment = TournamentMatchesFragment.newInstance(tournamentId, 2);
        FragmentNavigator.showFragment(childFragment, manager, R.id.child_content_holder, true,
                false, 2);
        navigateTo(2, childFragment);
    }
}
