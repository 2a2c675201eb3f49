/*
 * Shows one tournament's matches in a MatchAdapter, with this fragment as all of its listeners,
 * and fills it from SportTreeCache through reloadData. A host marks the list stale with
 * setNeedsReload, and onResume then builds it again. Taps on a match, a row or a market all open
 * MatchDetailsFragment, in the coupon-editing container when the screen was opened from there. Odd
 * taps put stakes into SettingsStore or take them out, and onDestroy tells the
 * PreMatchFilterListener that the screen closed.
 */
package com.selvetia.totogaming.application.sports.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentSportMatchesBinding;
import app.core.SportTreeCache;
import app.listener.MatchClickListener;
import app.sports.MatchAdapter;
import app.velderio.FavoriteUtils;
import app.velderio.FragmentNavigator;
import base.BaseListFragment;
import favorites.FavoriteListener;
import jalvedor.SettingsStore;
import listeners.ItemActionListener;
import markets.MarketListener;
import sportlist.PreMatchFilterListener;

/**
 * The matches of one tournament with their main odds. A tapped odd goes into or out of the bet
 * slip; a tapped match opens its details. The list is built again when it is reloaded, e.g. after
 * match details opened from it were closed.
 */
public class MatchesFragment extends BaseListFragment<FragmentSportMatchesBinding>
        implements MatchClickListener, ItemActionListener, MarketListener, FavoriteListener, StakeView.StakeListener {

    private static final String TOURNAMENT_GID_KEY = "tournament_gid_key";
    private static final String SELECTED_TAB_KEY = "selectedTab";
    private static final String FROM_CHEQUE_REDACT_KEY = "is_from_cheque_redact_page_key";
    private static final String LIVE_KEY = "is_live_key";

    protected String tournamentGid;
    /**
     * The last tournament found; when the cache no longer holds the gid, the matches shown before
     * stay.
     */
    protected Tournament tournament;
    private boolean fromChequeRedact;
    private boolean live;
    /**
     * Set by the host and checked in onResume, so a stale list is rebuilt when the screen shows
     * again.
     */
    private boolean needsReload;
    private PreMatchFilterListener listener;
    private MatchAdapter adapter;
    private RecyclerView recyclerView;
    private LoadingContainerView progressView;

    public static MatchesFragment newInstance(boolean fromChequeRedact, String tournamentGid, int selectedTab, boolean live) {
        Bundle args = new Bundle(4);
        args.putBoolean(FROM_CHEQUE_REDACT_KEY, fromChequeRedact);
        args.putString(TOURNAMENT_GID_KEY, tournamentGid);
        args.putInt(SELECTED_TAB_KEY, selectedTab);
        args.putBoolean(LIVE_KEY, live);
        MatchesFragment fragment = new MatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Told when this screen closes. */
    public void setListener(PreMatchFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_matches, container, false);
        recyclerView = binding.recyclerView;
        progressView = binding.progressView;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the gid stays null and both flags false, so the list comes out empty.
        Bundle args = getArguments();
        if (args != null) {
            tournamentGid = args.getString(TOURNAMENT_GID_KEY);
            fromChequeRedact = args.getBoolean(FROM_CHEQUE_REDACT_KEY);
            live = args.getBoolean(LIVE_KEY);
        }
        // This fragment is passed once for each listener role the adapter takes.
        adapter = new MatchAdapter(this, this, this, this, this);
        setupLinearList(recyclerView, false, false);
        setAdapter(adapter);
        reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            reloadData();
        }
    }

    public void setNeedsReload(boolean needsReload) {
        this.needsReload = needsReload;
    }

    /**
     * Shows the tournament's matches as the sport tree cache holds them now.
     */
    public void reloadData() {
        // The flag is cleared even when there is no adapter, so onResume does not retry later.
        needsReload = false;
        // No adapter before onViewCreated or after release(); nothing is shown then.
        if (adapter == null) {
            return;
        }
        Tournament current = SportTreeCache.getInstance().getTournament(tournamentGid);
        if (current != null) {
            tournament = current;
        }
        List<BaseData> items = new ArrayList<>();
        int sportId = 0;
        if (tournament != null && tournament.getMatches() != null) {
            for (Match match : tournament.getMatches()) {
                // The favourite flag is read again on each reload, so a change made on another
                // screen shows here.
                match.setFavorite(FavoriteUtils.isFavoriteMatch(match.getId()));
                items.add(match);
            }
            if (!items.isEmpty()) {
                // The sport id comes from the first match; it stays 0 when there are no matches or
                // the cache has no sport for that match.
                Sport sport = SportTreeCache.getInstance().getSportByMatchId(items.get(0).getId());
                sportId = sport != null ? sport.getId() : 0;
            }
        }
        adapter.setItems(items, sportId);
        // The spinner is hidden once the items are set, even when the list is empty.
        updateLoadingState(false);
    }

    public void setProgressVisible(boolean visible) {
        if (progressView != null) {
            progressView.setLoading(visible);
        }
    }

    public void updateLoadingState(boolean loading) {
        setProgressVisible(loading);
    }

    /** Drops the list and the listener, e.g. when the host's view goes away first. */
    public void release() {
        adapter = null;
        listener = null;
    }

    private void openDetails(int matchId) {
        // From coupon editing the details go into the editing container, otherwise into the events
        // container.
        int containerId = fromChequeRedact ? R.id.child_container_cheque_redact : R.id.event_child_container;
        FragmentNavigator.replaceFragmentAnimated(MatchDetailsFragment.newInstance(fromChequeRedact, matchId),
                requireActivity().getSupportFragmentManager(), containerId, true, 2);
    }

    @Override
    public void onMatchClicked(Match match) {
        openDetails(match.getId());
    }

    /** A row reports the id of its match. */
    @Override
    public void onItemClick(View view, int matchId) {
        openDetails(matchId);
    }

    /** The rows here offer no swipe action. */
    @Override
    public void onSwipeAction(View view, int position) {
    }

    @Override
    public void onMarketClick(View view, int matchId, int headToHeadId) {
        openDetails(matchId);
    }

    @Override
    public void onFavoriteClick(View view, Match match) {
        // The new state is worked out from FavoriteUtils rather than the match's own flag, and
        // then written to the store, the match and the tapped view.
        boolean favorite = !FavoriteUtils.isFavoriteMatch(match.getId());
        if (favorite) {
            FavoriteUtils.addFavoriteMatch(match.getId());
        } else {
            FavoriteUtils.removeFavoriteMatch(match.getId());
        }
        match.setFavorite(favorite);
        view.setSelected(favorite);
    }

    @Override
    public void onStakeClick(View view, Stake stake) {
        // With no stake, or while betting is blocked, the odd keeps its look.
        if (stake == null || getBetViewModel().isBlocked()) {
            return;
        }
        // E.g. a stake not yet in SettingsStore goes to placeBet with this screen's live flag, and
        // if placeBet declines it the odd stays unpicked; a stake already held is removed and
        // shown unpicked.
        boolean select = !SettingsStore.getInstance().containsStake(stake);
        if (select) {
            select = placeBet(stake, live);
        } else {
            SettingsStore.getInstance().removeStake(stake);
        }
        stake.setSelected(select);
        view.setSelected(select);
    }

    @Override
    public void onDestroy() {
        // The listener is told once and then cleared; after release() it is null and no close is
        // reported.
        if (listener != null) {
            listener.onMatchesClosed();
            listener = null;
        }
        super.onDestroy();
    }
}
