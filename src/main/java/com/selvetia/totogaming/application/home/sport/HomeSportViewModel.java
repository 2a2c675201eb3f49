/*
 * Loads the top prematch events of one sport and turns them into a flat list for display. The
 * response is cut to at most 100 events, and their ids are handed to the base class's
 * requestMatches under key 143. When the base class calls onMatchesReady, that request is
 * cancelled and the matches become a Market header for the current sport, then each tournament
 * followed by its sorted matches. The list is posted to resultsLiveData. The sport and matches
 * fields belong to the base class, and clearMatches also resets sport.
 */
package com.selvetia.totogaming.application.home.sport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.core.SportTreeCache;

import app.velderio.BetSorter;
import app.velderio.CollectionUtils;

import api.MatchFeedServiceProvider;

import market.MarketFactory;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopPrematchesRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

/**
 * ViewModel for the Home Sport screen.
 * <p>
 * Loads the top prematches of a sport and shows them grouped by tournament
 * under the sport's {@link Market} header.
 */
public final class HomeSportViewModel extends BaseHomeSportViewModel<HomeEvent> {

    /**
     * Created lazily, so it must always be reached through getResultsLiveData; onMatchesReady and
     * removeObservers both go through the getter.
     */
    private MutableLiveData<List<BaseData>> resultsLiveData;

    public HomeSportViewModel(@NonNull Application application) {
        super(application);
        removeFavoritesListener();
        initSubscriptions();
    }

    @Override
    public void clearMatches() {
        super.clearMatches();
        // Resets the sport together with the match data the base class clears, so the next
        // buildItems call sees whatever sport is set afterwards.
        this.sport = null;
    }

    @Override
    public MutableLiveData<List<BaseData>> getResultsLiveData() {
        // The first call creates the instance and later calls return that same one.
        if (resultsLiveData == null) {
            resultsLiveData = new MutableLiveData<>();
        }
        return resultsLiveData;
    }

    private void handleTopPrematches(ResponseData<List<HomeEvent>> response) {
        // A null response, a failed response or one with no data is dropped silently: no error is
        // shown and nothing is requested.
        if (response == null || !response.isSuccess() || response.getData() == null) return;

        List<HomeEvent> prematches = response.getData();
        // For example, 130 events keep the first 100, while 40 events pass through unchanged;
        // subList returns a view over the response list, not a copy.
        int limit = 100;
        int size = prematches.size();
        if (size > limit) {
            prematches = prematches.subList(0, limit);
        }
        loadPrematchEvents(prematches);
    }

    protected void loadPrematchEvents(List<HomeEvent> events) {
        // Reuses the base class's map when it exists and empties it, so only matches from this
        // request remain in it.
        if (matches == null) {
            matches = new SparseArrayCompat<>();
        }
        matches.clear();
        // Null events are skipped, so the id list can be shorter than the event list.
        List<Integer> matchIds = new ArrayList<>(events.size());
        for (HomeEvent event : events) {
            if (event != null) {
                matchIds.add(event.getId());
            }
        }
        // Key 143 is the same key that onMatchesReady cancels once results arrive.
        requestMatches(matchIds, 143, true, true, true, true);
    }

    /**
     * Builds a flat display list. The first {@link BaseData} in the output is always the
     * {@link Market} header, followed by {@link Tournament}s each followed by their
     * sorted matches.
     */
    @Override
    protected List<BaseData> buildItems(List<Match> topMatches, Sport event) {
        List<BaseData> items = new ArrayList<>();

        List<Tournament> tournaments = MarketFactory.getTournaments(topMatches);
        // One Market is built for the sport and shared: it is the list's first row and is attached
        // to every championship found below.
        Market market = MarketFactory.createMarket(getContext(), event);
        items.add(market);

        for (Tournament tournamentLocal : tournaments) {
            items.add(tournamentLocal);
            List<Match> matches = MarketFactory.getMatchesOfTournament(topMatches, tournamentLocal);

            // Uses the first match of the tournament for the lookup, so each tournament returned
            // by getTournaments must have at least one match in topMatches.
            Championship championshipById = SportTreeCache.getInstance()
                    .getChampionshipById(matches.get(0).getId());
            if (championshipById != null) {
                championshipById.setMarket(market);
            }

            // Sorting happens in place on the per-tournament list before its matches are appended
            // after the tournament row.
            BetSorter.sortMatches(matches);
            items.addAll(matches);
        }

        return items;
    }

    public void loadTopPrematches(int sportId, boolean selectAll) {
        // The flag is stored even when canLoadTopPrematches then refuses the load.
        this.selectAllStakes = selectAll;
        if (!canLoadTopPrematches(sportId)) return;

        GetTopPrematchesRequest request = new GetTopPrematchesRequest(sportId);
        subscribeSafely(MatchFeedServiceProvider.getMatchFeedService().getTopPrematches(request),
                this::handleTopPrematches);
    }

    @Override
    protected void onMatchesReady(SparseArrayCompat<Match> matches) {
        cancelMatchRequest(143);
        // Converts the base class's map to a list, and the rows are built from it together with
        // the sport field.
        List<Match> matchList = CollectionUtils.toList(matches);
        List<BaseData> items = buildItems(matchList, sport);
        getResultsLiveData().postValue(items);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Detaches the owner from the results LiveData as well as from whatever the base class
        // holds.
        getResultsLiveData().removeObservers(owner);
    }
}
