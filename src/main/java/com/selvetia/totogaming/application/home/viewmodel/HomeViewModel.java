/*
 * Loads top sports, prematch sports, jackpots and top events for the Home tab from the match feed
 * and account services, and posts each to a LiveData. Top events are resolved to Match objects
 * through SportTreeCache and registered with the base class through addOrGetMatch and
 * loadMatchesFor. They are then flattened into rows of sport, market header, tournament and
 * matches. At construction, mediators also watch AppCache's cached events and top sports along
 * with a cache flag. They use the cached values once the flag is true and drop sources after that.
 * A stake response that touches an inactive or blocked match, or a live update for a tracked
 * match, reloads the events.
 */
package com.selvetia.totogaming.application.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppCache;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.MarketUtils;
import app.core.SportTreeCache;

import app.velderio.CollectionUtils;
import app.velderio.FavoriteUtils;

import api.AccountServiceProvider;
import api.MatchFeedServiceProvider;

import jalvedor.SettingsStore;

import market.MarketFactory;

import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import net.elvilio.Response;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

/**
 * Drives the root Home tab: top sports, prematch sports, jackpots and the list of top events.
 */
public final class HomeViewModel extends HomeBaseViewModel {

    /**
     * Receives rows from both loadEvents and cached AppCache events, through observeSources.
     */
    private final MediatorLiveData<List<BaseData>> eventsLiveData;
    /**
     * Fed only from AppCache's cached top sports; the server response of loadTopSports goes to
     * topSportsResultLiveData instead.
     */
    private final MediatorLiveData<List<TopSport>> topSportsLiveData;
    /**
     * Backs getPrematchSportsLiveData and is filled by handlePrematchSports.
     */
    private final MutableLiveData<List<TopSport>> liveSportsLiveData;
    private final MutableLiveData<List<JackpotResponse>> jackpotsLiveData;
    private final MutableLiveData<List<TopSport>> topSportsResultLiveData;
    /**
     * Rebuilt from scratch by each buildSportItems call; clearMatches empties it and sets it to
     * null.
     */
    private ArrayList<BaseData> sportsList;
    /**
     * Holds the matches of the last updateEvents call; updateStakeSelection does nothing until it
     * is set.
     */
    private List<Match> matches2;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        this.eventsLiveData = new MediatorLiveData<>();
        this.topSportsLiveData = new MediatorLiveData<>();
        this.liveSportsLiveData = new MediatorLiveData<>();
        this.jackpotsLiveData = new MediatorLiveData<>();
        this.topSportsResultLiveData = new MutableLiveData<>();
        removeFavoritesListener();
        observeSources();
        initSubscriptions();
    }

    @Override
    public void clearMatches() {
        super.clearMatches();
        if (this.sportsList != null) {
            this.sportsList.clear();
            this.sportsList = null;
        }
    }

    @Override
    public void updateStakeSelection(Stake stake) {
        // Returns early until events have been loaded at least once.
        if (matches2 == null || matches == null) {
            return;
        }
        // Every stake in every tracked match with the same id is refreshed, and its selection is
        // re-read from SettingsStore rather than toggled.
        for (int i = 0; i < this.matches.size(); i++) {
            for (Stake selectedStake : this.matches.valueAt(i).getStakes()) {
                if (stake.getId() == selectedStake.getId()) {
                    selectedStake.setSelected(SettingsStore.getInstance().isStakeSelected(selectedStake));
                }
            }
        }
    }

    public void loadTopSports() {
        BasePayload basePayload = new BasePayload();
        subscribeSafely(MatchFeedServiceProvider.getMatchFeedService().getTopSports(basePayload),
                this::handleTopSports);
    }

    private void handleTopSports(ResponseData<List<TopSport>> response) {
        // A null response is ignored, a failed one shows its message, an empty or missing list is
        // ignored, and only a non-empty list is posted.
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            showError(response.getMessage());
            return;
        }
        if (response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        getTopSportsResultLiveData().postValue(response.getData());
    }

    public void loadJackpots() {
        // Stays 0 when there is no signed-in user or the user has no settings.
        int userId = 0;
        if (AppSession.getInstance().getUserData() != null
                && AppSession.getInstance().getUserData().getUserSettings() != null) {
            userId = AppSession.getInstance().getUserData().getUserSettings().getUserID();
        }
        int languageId = AppPreferences.getLanguageId();
        // Failures go to handleError, which discards them, so a jackpot error leaves the cached
        // jackpots unchanged.
        subscribeWithError(AccountServiceProvider.getAccountService().getJackpots(3000066, languageId, userId),
                HomeViewModel::handleJackpots,
                HomeViewModel::handleError
        );
    }

    // Jackpot loading errors are ignored.
    private static void handleError(Throwable e) {
    }

    private static void handleJackpots(ResponseData<List<JackpotResponse>> response) {
        // Posts to the app-wide AppCache LiveData, so observers of AppCache receive the jackpots,
        // not observers of this ViewModel.
        AppCache.getInstance().getJackpotsLiveData().postValue(response.getData());
    }

    public MutableLiveData<List<TopSport>> getPrematchSportsLiveData() {
        return liveSportsLiveData;
    }

    public void loadPrematchSports() {
        BasePayload basePayload = new BasePayload();
        subscribeSafely(MatchFeedServiceProvider.getMatchFeedService().getPrematchSports(basePayload),
                this::handlePrematchSports);
    }

    private void handlePrematchSports(ResponseData<List<TopSport>> response) {
        if (response == null) {
            return;
        }
        // Same handling as handleTopSports, except that the list is posted to the prematch sports
        // LiveData.
        if (!response.isSuccess()) {
            showError(response.getMessage());
            return;
        }
        if (response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        getPrematchSportsLiveData().postValue(response.getData());
    }

    public MutableLiveData<List<TopSport>> getTopSportsResultLiveData() {
        return topSportsResultLiveData;
    }

    public void loadEvents(boolean selectAll) {
        // Stored so that later reloads from applyStakeResponse and onUpdateEvent reuse the same
        // flag.
        this.selectAllStakes = selectAll;
        BasePayload basePayload = new BasePayload();
        subscribeSafely(MatchFeedServiceProvider.getMatchFeedService().getEvents(basePayload),
                this::handleEventsResponse);
    }

    private void handleEventsResponse(ResponseData<List<HomeEvent>> response) {
        // Failures are dropped silently here, unlike the sports loaders, which show the message.
        if (response == null || !response.isSuccess()) {
            return;
        }
        if (response.getData() == null) {
            return;
        }
        updateEvents(response.getData());
    }

    public MutableLiveData<List<BaseData>> getEventsLiveData() {
        return eventsLiveData;
    }

    public MutableLiveData<List<TopSport>> getTopSportsLiveData() {
        return topSportsLiveData;
    }


    /**
     * Groups matches into a flat list: each {@link Sport} with its {@link Market} header,
     * followed by its {@link Tournament}s and their matches.
     */
    private List<BaseData> buildSportItems(List<Match> matches) {
        // Assigns a new list to the field each time, so clearMatches only affects the most recent
        // build.
        sportsList = new ArrayList<>();
        List<Sport> sports = MarketFactory.getSports(matches);
        List<Tournament> tournaments = MarketFactory.getTournamentsFromMatches(matches);

        for (Sport sport : sports) {
            // Null sports are skipped, and each remaining sport adds its own row and then its
            // Market header.
            if (sport == null) continue;
            sportsList.add(sport);

            Market market = MarketFactory.createMarket(getContext(), sport);
            sportsList.add(market);

            for (Tournament tournament : tournaments) {
                // A tournament goes under a sport only when SportTreeCache maps its GId to a sport
                // with the same GId; tournaments missing from the cache appear under no sport.
                BaseData sportById = SportTreeCache.getInstance().getSportByTournamentGid(tournament.getGId());
                if (sportById != null
                        && sport.getGId() != null
                        && sport.getGId().equals(sportById.getGId())) {

                    sportsList.add(tournament);
                    List<Match> byTournament = filterMatchesByTournament(matches, tournament);

                    // The championship gets the market only when the tournament has two or more
                    // matches: with one match nothing is linked, which differs from
                    // HomeSportViewModel.
                    if (byTournament.size() > 1) {
                        Championship championshipById = SportTreeCache.getInstance()
                                .getChampionshipById(byTournament.get(0).getId());
                        if (championshipById != null) {
                            championshipById.setMarket(market);
                        }
                    }

                    sportsList.addAll(byTournament);
                }
            }
        }
        return sportsList;
    }

    /**
     * Compares each match's tournamentId string with the tournament's GId, keeps the original
     * order, and skips null matches and null ids.
     */
    private List<Match> filterMatchesByTournament(List<Match> matches, Tournament tournament) {
        List<Match> result = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            Match match = matches.get(i);
            if (match != null) {
                String tournamentId = match.getTournamentId();
                if (tournamentId != null && tournamentId.equals(tournament.getGId())) {
                    result.add(match);
                }
            }
        }

        return result;
    }

    private void updateEvents(List<HomeEvent> events) {
        // Replaced on every call, so updateStakeSelection always works against the latest event
        // set.
        matches2 = new ArrayList<>();
        for (HomeEvent item : events) {
            if (item != null) {
                // Events whose id is not in SportTreeCache are dropped from the result.
                Match matchById = SportTreeCache.getInstance().getMatchById(item.getId());
                BaseData sportByMatchId = SportTreeCache.getInstance().getSportByMatchId(item.getId());
                if (matchById != null) {
                    // The instance returned by addOrGetMatch, not the cache copy, is the one
                    // configured and listed.
                    Match match = addOrGetMatch(matchById);
                    if (sportByMatchId != null && sportByMatchId.getGId() != null) {
                        // The sport's default stake type ids come as an int array and are boxed to
                        // a list for the match.
                        match.setDefaultStakeType(toIntegerList(MarketUtils.getDefaultStakeTypeIds(getContext(), sportByMatchId.getGId())));
                    }
                    match.setFavorite(FavoriteUtils.isFavorite(match.getId()));
                    matches2.add(match);
                }
            }
        }

        // Registered under key 145, and the rows are then built from matches2 in this same call.
        loadMatchesFor(matches2, 145,false, true, true, true);
        List<BaseData> sportItems = buildSportItems(matches2);
        getEventsLiveData().postValue(sportItems);
    }

    /**
     * Boxes the values in order; an empty array gives an empty list.
     */
    private List<Integer> toIntegerList(int[] values) {
        List<Integer> result = new ArrayList<>(values.length);
        for (int value : values) {
            result.add(value);
        }
        return result;
    }

    // Cached events and top sports are used once the cache flag is set.
    private void observeSources() {
        final MutableLiveData<Boolean> flagLive = AppCache.getInstance().getFlagLiveData();
        // Each mediator listens to both a cached data source and the flag, and removes one of them
        // the first time it applies cached data.
        eventsLiveData.addSource(AppCache.getInstance().getEventsLiveData(),
                events -> onEventsChanged(flagLive, events));
        eventsLiveData.addSource(flagLive, this::onEventsFlagChanged);
        topSportsLiveData.addSource(flagLive, lastValue -> onTopSportsFlagChanged(flagLive, lastValue));
        topSportsLiveData.addSource(AppCache.getInstance().getTopSportsLiveData(),
                topSports -> onTopSportsChanged(flagLive, topSports));
    }

    /**
     * Ignores events until the flag is true, then stops listening to the flag; the events source
     * stays, so later cached events rebuild the rows again.
     */
    private void onEventsChanged(MutableLiveData<Boolean> flagLive, List<HomeEvent> events) {
        if (flagLive.getValue() != null && flagLive.getValue()) {
            updateEvents(events);
            eventsLiveData.removeSource(flagLive);
        }
    }

    /**
     * Runs on any flag change, including a change to false, and rebuilds from cached events
     * whenever some exist, then stops listening to cached events.
     */
    private void onEventsFlagChanged(Boolean lastValue) {
        if (AppCache.getInstance().getEventsLiveData().getValue() != null) {
            updateEvents(AppCache.getInstance().getEventsLiveData().getValue());
            eventsLiveData.removeSource(AppCache.getInstance().getEventsLiveData());
        }
    }

    private void onTopSportsFlagChanged(MutableLiveData<Boolean> flagLive, Boolean lastValue) {
        // Posts only when the cache holds top sports and the flag is true. Once the flag is true
        // its source is removed even with no cached data yet, and onTopSportsChanged then handles
        // the data when it arrives.
        if (AppCache.getInstance().getTopSportsLiveData().getValue() != null
                && flagLive.getValue() != null && flagLive.getValue()) {
            postTopSports(AppCache.getInstance().getTopSportsLiveData().getValue());
        }
        if (flagLive.getValue() != null && flagLive.getValue()) {
            topSportsLiveData.removeSource(flagLive);
        }
    }

    private void onTopSportsChanged(MutableLiveData<Boolean> flagLive, List<TopSport> topSports) {
        if (flagLive.getValue() != null && flagLive.getValue()) {
            // Reads the current AppCache value rather than the callback argument, then stops
            // listening to the cache after this first post.
            postTopSports(AppCache.getInstance().getTopSportsLiveData().getValue());
            topSportsLiveData.removeSource(AppCache.getInstance().getTopSportsLiveData());
        }
    }

    private void postTopSports(List<TopSport> ts) {
        getTopSportsLiveData().postValue(ts);
    }

    private boolean hasInactiveStakeMatch(List<Stake> stakes) {
        // Only the match of the first stake is checked: an empty list, no tracked matches or an
        // untracked match all give false.
        if (CollectionUtils.isEmpty(stakes) || matches == null) {
            return false;
        }
        Match m = matches.get(stakes.get(0).getMatchId());
        return m != null && (!m.isActive() || m.isBetBlocked() || m.hasInactiveStake());
    }

    @Override
    protected void applyStakeResponse(Response<ResponseModel<List<Stake>>> response) {
        super.applyStakeResponse(response);
        // Runs after the base class has applied the stakes. When the match is inactive,
        // bet-blocked or has an inactive stake, all tracked matches are cleared and the events are
        // requested again.
        if (hasInactiveStakeMatch(response.getBody().getData())) {
            if (this.matches != null) {
                this.matches.clear();
            }
            loadEvents(selectAllStakes);
        }
    }

    @Override
    protected void onMatchesReady(SparseArrayCompat<Match> matches) {
        cancelMatchRequest(144);
    }

    public void onUpdateEvent(final UpdateEvent updateEvent) {
        // Only updates marked live, for a match already tracked and not newly created, trigger a
        // reload; everything else is ignored.
        if (matches != null && updateEvent.isLive()) {
            if (!updateEvent.isCreated()
                    && matches.containsKey(updateEvent.getMatchId())) {
                loadEvents(selectAllStakes);
            }
        }
    }

    public void setLiveFlag(boolean showLive) {
        // Sets the flag used by later event loads without starting a load.
        this.selectAllStakes = showLive;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Detaches the owner from the top sports, events and prematch sports LiveData on top of
        // what the base class removes.
        super.removeObservers(owner);
        getTopSportsLiveData().removeObservers(owner);
        getEventsLiveData().removeObservers(owner);
        getPrematchSportsLiveData().removeObservers(owner);
    }
}
