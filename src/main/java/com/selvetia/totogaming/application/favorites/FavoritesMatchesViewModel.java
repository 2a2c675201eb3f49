/*
 * Backs the favorites screen: it turns the stored favorite match ids into a sorted sport,
 * tournament and match tree, turns the favorite tournament ids into a flat list of rows, and keeps
 * both current from socket pushes. reloadAll drives everything: it requests the favorite matches,
 * whose callback onMatchesLoaded rebuilds sportList and matchesById, rebuilds the tournament rows,
 * and makes the four listener registration calls, each of which registers only once. Those
 * listeners look matches up in matchesById to apply stake creation, deletion, factor changes and
 * match updates in place. Views toggle favorites through the package-private methods, each of
 * which ends in reloadAll, and removeObservers detaches the LiveData and the listeners.
 */
package com.selvetia.totogaming.application.favorites;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import app.velderio.StakeProfitUpdater;
import utils.SportIconUtils;
import app.velderio.BetSorter;
import app.velderio.AppLog;
import app.velderio.FavoriteUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import jalvedor.SettingsStore;

import app.core.SportTreeCache;
import app.core.MarketUtils;

import com.fasterxml.jackson.core.type.TypeReference;

public final class FavoritesMatchesViewModel extends BaseMatchUpdateViewModel {

    /**
     * Working sport tree for the current load; replaced by a fresh list in onMatchesLoaded and
     * filled by addMatchToSportTree before being sorted and posted.
     */
    private List<Sport> sportList;

    private MutableLiveData<List<Sport>> sportsLiveData;
    private MutableLiveData<List<TopTournament>> topTournamentsLiveData;
    private MutableLiveData<Integer> matchesEmptyVisibility;
    private MutableLiveData<Integer> tournamentsEmptyVisibility;

    /**
     * Per sport id, whether the user left that sport expanded; it outlives reloads so a rebuilt
     * tree restores it, and sports never touched default to expanded.
     */
    private final SparseBooleanArray expandedSports;
    /**
     * Index of the loaded matches by id, cleared and refilled on each load; every socket handler
     * uses it to find the Match to mutate, so pushes for matches outside the last load are
     * ignored.
     */
    private final SparseArrayCompat<Match> matchesById;
    /**
     * Stake type ids sent with the last match request, including the appended 80; reused to set
     * each loaded match's default stake type.
     */
    private List<Integer> stakeTypeIds2;

    /**
     * Socket callbacks kept so each fetch method can tell that it already registered its listener;
     * once a field is set, later calls to that method return early.
     */
    private net.elvilio.Callback<ResponseModel<List<Stake>>> stakeFactorCallback;
    private net.elvilio.Callback<ResponseModel<Match>> matchUpdateCallback;
    private net.elvilio.Callback<ResponseModel<List<Stake>>> stakeDeleteCallback;
    private net.elvilio.Callback<ResponseModel<List<Stake>>> stakeCreateCallback;

    public FavoritesMatchesViewModel(final Application application) {
        super(application);
        expandedSports = new SparseBooleanArray();
        sportList = new ArrayList<>();
        matchesById = new SparseArrayCompat<>();
    }

    /**
     * Gathers the ids of the non-null matches into a new list sized to the input; null entries are
     * skipped.
     */
    private void collectMatchIds(final List<Match> matches) {
        List<Integer> matchIds = new ArrayList<>(matches.size());
        for (Match match : matches) {
            if (match != null) {
                matchIds.add(match.getId());
            }
        }
    }

    /**
     * Resolves each favorite tournament id through the sport tree cache into a TopTournament row,
     * skipping ids the cache does not know. It uses setValue, so it must run on the main thread.
     */
    private void loadFavoriteTournaments(final List<String> favoriteTournamentIds) {
        final List<TopTournament> tournaments = new ArrayList<>();
        final SportTreeCache cache = SportTreeCache.getInstance();

        for (int i = 0; i < favoriteTournamentIds.size(); i++) {
            final String tournamentGId = favoriteTournamentIds.get(i);
            final TreeReferences ref = cache.getTournamentReference(tournamentGId);

            if (ref != null) {
                final TopTournament item = new TopTournament();
                // The row reuses the team name fields: the championship name goes in the home slot
                // and the tournament name in the away slot.
                item.setHomeTeamName(ref.getChampionship().getName());

                final BaseData tournament = ref.getTournament();
                item.setAwayTeamName(tournament.getName());

                final BaseData sport = ref.getSport();
                item.setSportIcon(SportIconUtils.getSportIcon(sport.getId()));

                item.setFavorite(true);
                item.setTournamentId(tournament.getGId());
                item.setSportId(sport.getId());
                item.setId(tournament.getId());

                // Only position 0 of the id list is marked current, so if the first id does not
                // resolve no row is marked; e.g. ids [a, b] with a unknown gives one row, b, not
                // current.
                if (i == 0) {
                    item.setCurrentItem(true);
                }

                tournaments.add(item);
            }
        }

        getTopTournamentsLiveData().setValue(tournaments);
        // VISIBLE when at least one row resolved, GONE when none did.
        getTournamentsEmptyVisibility().setValue(tournaments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Places a favorite match into sportList, creating the sport and tournament nodes on first
     * use; matches whose id is no longer a favorite, or whose sport or tournament the cache cannot
     * find, stay out of the tree.
     */
    private void addMatchToSportTree(final Match match) {
        if (FavoriteUtils.getFavoriteMatchIds().contains(match.getId())) {
            final Sport matchSport = SportTreeCache.getInstance().getSportByMatchId(match.getId());
            final Tournament matchTournament = SportTreeCache.getInstance().getTournamentById(match.getId());

            if (matchSport != null && matchTournament != null) {
                final int stakeTypeId;
                final String[] stakeNames;

                // A match with no away competitor gets the winner stake type and its fixed name
                // array; the others take the stake type configured for their sport's GId.
                if (TextUtils.isEmpty(match.getAwayCompetitorName())) {
                    stakeTypeId = getContext().getResources().getInteger(R.integer.winner);
                    stakeNames = getContext().getResources().getStringArray(R.array.stake_80);
                } else {
                    stakeTypeId = MarketUtils.getStakeTypeId(getContext(), matchSport.getGId());
                    stakeNames = MarketUtils.getStakeNames(getContext(), stakeTypeId);
                }

                final String[] shortStakeNames = MarketUtils.getShortStakeNames(stakeNames);
                // The market is built once here and attached to the match in each of the three
                // branches below.
                final Market market = new Market(getContext(), shortStakeNames, stakeTypeId);
                final int indexInSportTree = indexOfSport(matchSport, sportList);

                // Case 1: the sport is not in the tree yet, so a new Sport and Tournament are
                // built from copied cache fields rather than inserting the cache objects
                // themselves.
                if (indexInSportTree == -1) {
                    final Sport addedSport = new Sport();

                    addedSport.setGId(matchSport.getGId());
                    addedSport.setId(matchSport.getId());
                    addedSport.setName(matchSport.getName());
                    addedSport.setOrder(matchSport.getOrder());
                    addedSport.setStakes(shortStakeNames);
                    // Restores the flag saved by setFavoriteExpanded; a sport with no saved entry
                    // opens expanded.
                    addedSport.setFavoriteExpanded(expandedSports.get(matchSport.getId(), true));

                    final Tournament addedTournament = new Tournament();
                    addedTournament.setName(matchTournament.getName());
                    addedTournament.setGId(matchTournament.getGId());
                    addedTournament.setOrder(matchTournament.getOrder());
                    addedTournament.setComments(matchTournament.getComments());

                    addedTournament.addMatch(match);

                    addedSport.addTournament(addedTournament);

                    sportList.add(addedSport);
                    match.setMarket(market);
                } else {
                    Sport sportInSportTree = sportList.get(indexInSportTree);
                    int indexOfTournament = indexOfTournament(matchTournament, sportInSportTree.getTournaments());

                    // Case 2: the sport exists but this tournament does not, so a new Tournament
                    // node is added under it.
                    if (indexOfTournament == -1) {
                        Tournament addedTournament = new Tournament();
                        addedTournament.setName(matchTournament.getName());
                        addedTournament.setGId(matchTournament.getGId());
                        addedTournament.setOrder(matchTournament.getOrder());
                        addedTournament.setComments(matchTournament.getComments());

                        addedTournament.addMatch(match);
                        match.setMarket(market);
                        sportInSportTree.addTournament(addedTournament);
                    } else {
                        // Case 3: both nodes exist and the match is appended to the matching
                        // tournament.
                        List<Tournament> tournamentList = sportInSportTree.getTournaments();
                        if (tournamentList != null) {
                            tournamentList.get(indexOfTournament).addMatch(match);
                            match.setMarket(market);
                        }
                    }
                }
            }

        }
    }

    /**
     * Requests full data for the given matches, with stake counts, stakes, stake types and
     * subscription turned on, under request id 151; the answer arrives in onMatchesLoaded.
     */
    private void subscribeMatches(final List<Integer> matchIds) {
        stakeTypeIds2 = MarketUtils.getStakeTypeIds(getContext(), matchIds);
        // Type 80 is appended so it is requested alongside the types derived from the matches and
        // is part of each match's default stake types.
        stakeTypeIds2.add(80);

        final BasePayload matchesV1Payload = new MatchesV1Payload.Builder(151)
                .setMatchIds(matchIds)
                .setStakeTypeIds(stakeTypeIds2)
                .setStakesCount(true)
                .setStakes(true)
                .setSubscribe(true)
                .setStakeTypes(true)
                .buildMatches();

        SportTreeCache.getInstance().fetchMatches(matchesV1Payload, this::onMatchesLoaded);
    }

    /**
     * With no favorites there is nothing to request, so the sport list is cleared and the
     * indicator set to GONE directly; postValue keeps this usable off the main thread.
     */
    private void refreshMatches(final List<Integer> matchIds) {
        if (!matchIds.isEmpty()) {
            subscribeMatches(matchIds);
        } else {
            getMatchesEmptyVisibility().postValue(View.GONE);
            getSportsLiveData().postValue(null);
        }
    }

    private void reloadFavorites() {
        refreshMatches(FavoriteUtils.getFavoriteMatchIds());
    }

    /**
     * Linear search by GId; returns -1 if either argument is null, if the selected sport's GId is
     * null, or if nothing matches. E.g. GIds [x, y, z] with y selected gives 1.
     */
    private static int indexOfSport(Sport selectedSport, List<Sport> availableSports) {
        if (selectedSport != null && availableSports != null) {
            for (int i = 0; i < availableSports.size(); i++) {
                final Sport sport = availableSports.get(i);

                if (selectedSport.getGId() != null && selectedSport.getGId().equals(sport.getGId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same GId lookup as indexOfSport, applied to the tournaments of one sport.
     */
    private static int indexOfTournament(Tournament selectedTournament, List<Tournament> availableTournaments) {
        if (selectedTournament != null && availableTournaments != null) {
            for (int i = 0; i < availableTournaments.size(); i++) {
                final Tournament tournament = availableTournaments.get(i);
                if (selectedTournament.getGId() != null && selectedTournament.getGId().equals(tournament.getGId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Applies pushed new stakes to the loaded matches, incrementing each match's stake count. It
     * is synchronized like onStakesDeleted, so the two never edit a stake list at the same time.
     */
    private synchronized void onStakesCreated(final List<Stake> stakesOnCreated) {
        final int stakesOnCreatedSize = stakesOnCreated.size();
        for (int a = 0; a < stakesOnCreatedSize; a++) {
            final Stake createdStake = stakesOnCreated.get(a);

            if (matchesById.containsKey(createdStake.getMatchId())) {
                final Match match = matchesById.get(createdStake.getMatchId());

                if (match != null) {
                    match.plusStakeCount();
                    AppLog.logError("## Stake Created: Favourites" + match.getHomeCompetitorName() + " - " + match.getAwayCompetitorName() +
                            " name: " + createdStake.getName() +
                            " count: " + match.getStakeCount() +
                            " orderingId: " + createdStake.getStakeOrderingId() +
                            " size: " + match.getStakes().size());

                    final List<Stake> oldStakes = match.getStakes();
                    final int orderingId = createdStake.getStakeOrderingId();

                    // Any existing stake with the same type and ordering id takes the new values
                    // first.
                    for (int i = 0; i < oldStakes.size(); i++) {
                        Stake oldStake = oldStakes.get(i);
                        if (oldStake.getStakeTypeId() == createdStake.getStakeTypeId() &&
                                oldStake.getStakeOrderingId() == orderingId) {
                            oldStake.update(createdStake);
                        }
                    }

                    // ordering ids start at 1
                    final int orderingIndex = orderingId - 1;
                    // The ordering id then picks a list position: orderingId 3 updates index 2
                    // when the list holds at least three stakes, and with two stakes the new stake
                    // is appended and lands at index 2.
                    if (orderingIndex < oldStakes.size()) {
                        oldStakes.get(orderingIndex).update(createdStake);
                    } else {
                        oldStakes.add(createdStake);
                    }
                }
            }
        }
    }

    /**
     * Runs when fetchMatches answers; it rebuilds the whole tree and index from scratch, so
     * favorites removed since the last load disappear.
     */
    private void onMatchesLoaded(final List<Match> matchList) {
        matchesById.clear();
        // The one-off match request used id 151, so that subscription is dropped once the data has
        // arrived.
        net.elvilio.ApiClient.getInstance().unsubscribe(151);

        setLoading(false);
        collectMatchIds(matchList);
        sportList = new ArrayList<>();

        // Null entries are only logged; each valid match is marked favorite, given the requested
        // default stake types, indexed and passed to storeMatch from the base class.
        for (Match match : matchList) {
            if (match != null) {
                addMatchToSportTree(match);
                match.setFavorite(true);
                match.setDefaultStakeType(stakeTypeIds2);
                matchesById.put(match.getId(), match);
                storeMatch(match);
            } else {
                AppLog.logWarning("Live Match By ID is null");
            }
        }

        // The tree is sorted by order and name before posting; the indicator is VISIBLE only when
        // at least one match made it into the tree.
        final List<Sport> sportsLiveData = BetSorter.sortByOrderAndName(sportList);
        getSportsLiveData().postValue(sportsLiveData);
        getMatchesEmptyVisibility().postValue(sportList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks pushed deleted stakes as inactive and unselected with factor 0 instead of removing
     * them, which leaves list positions unchanged. The stake count drops once per pushed stake
     * whose match is loaded, whether or not a stake with that id is found.
     */
    private synchronized void onStakesDeleted(final List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            final Stake stake = stakes.get(i);
            final int matchId = stake.getMatchId();

            if (matchesById.containsKey(matchId)) {
                final Match match = matchesById.get(matchId);

                if (match != null) {
                    match.minusStakeCount();
                    final List<Stake> oldStakes = match.getStakes();
                    final long stakeId = stake.getId();

                    for (int j = oldStakes.size() - 1; j >= 0; j--) {
                        final Stake oldStake = oldStakes.get(j);
                        if (oldStake.getId() == stakeId) {
                            oldStake.setSelected(false);
                            oldStake.setActive(false);
                            oldStake.setFactor(0d);
                            AppLog.logError("## Stake Deleted: Favourites " + match.getHomeCompetitorName() + " - " + match.getAwayCompetitorName() + " - " + oldStake.getName() + " / " + match.getStakeCount());
                        }
                    }
                }

            }

        }
    }

    /**
     * Clears the view's selection, removes the id from the stored favorite matches and announces
     * the change on FavoriteEvents.
     */
    private void unselectStake(final View view,
                               final int stakeId) {
        view.setSelected(false);

        FavoriteUtils.removeFavoriteMatch(stakeId);
        FavoriteEvents.postFavoriteDeselected(stakeId);
    }

    /**
     * Removes the tournament from the stored favorites and clears the favorite flag on the row and
     * on the cached tree node, if the cache still knows it.
     */
    private void removeFavoriteTournament(final TopTournament item) {
        FavoriteUtils.removeFavoriteTournament(item.getId(), item.getTournamentId());

        final TreeReferences ref = SportTreeCache.getInstance().getTournamentReference(item.getTournamentId());

        if (ref != null) {
            ref.getTournament().setFavorite(false);
        }

        item.setFavorite(false);
    }

    /**
     * Mirror of unselectStake: selects the view, stores the id as a favorite and announces it.
     */
    void selectStake(final View view,
                     final int stakeId) {
        view.setSelected(true);

        FavoriteUtils.addFavoriteMatch(stakeId);
        FavoriteEvents.postFavoriteSelected(stakeId);
    }

    /**
     * The view's current selected state decides the direction, so the view must show the stored
     * favorite state before the tap; the whole screen is then reloaded.
     */
    void toggleStake(final View view,
                     final int stakeId) {
        if (view.isSelected()) {
            unselectStake(view, stakeId);
        } else {
            selectStake(view, stakeId);
        }

        reloadAll();
    }

    /**
     * Same pattern for tournament rows, again followed by a full reload.
     */
    void toggleTournamentFavorite(final View view,
                                  final TopTournament item) {
        if (view.isSelected()) {
            removeFavoriteTournament(item);
        } else {
            addFavoriteTournament(item);
        }

        reloadAll();
    }

    void addFavoriteTournament(final TopTournament item) {
        FavoriteUtils.addFavoriteTournament(item.getId(), item.getTournamentId());

        final TreeReferences ref = SportTreeCache.getInstance().getTournamentReference(item.getTournamentId());

        if (ref != null) {
            ref.getTournament().setFavorite(true);
        }

        item.setFavorite(true);
    }

    /**
     * The match request and tournament rows are built first, then the listener registration calls
     * follow; on repeated calls only the data is requested again, since each listener registers
     * once. setLoading(false) here runs at once, while onMatchesLoaded also clears loading when
     * the request answers.
     */
    public void reloadAll() {
        setLoading(true);
        reloadFavorites();
        loadFavoriteTournaments(FavoriteUtils.getFavoriteTournamentIds());
        fetchStakesUpdate();
        fetchMatchUpdate();
        fetchStakes();
        fetchInitialStakes();
        setLoading(false);
    }

    /**
     * Created lazily and starting at GONE, so nothing shows before the first load.
     */
    public MutableLiveData<Integer> getMatchesEmptyVisibility() {
        if (matchesEmptyVisibility == null) {
            matchesEmptyVisibility = new MutableLiveData<>(View.GONE);
        }
        return matchesEmptyVisibility;
    }

    MutableLiveData<List<Sport>> getSportsLiveData() {
        if (sportsLiveData == null) {
            sportsLiveData = new MutableLiveData<>();
        }
        return sportsLiveData;
    }

    MutableLiveData<List<TopTournament>> getTopTournamentsLiveData() {
        if (topTournamentsLiveData == null) {
            topTournamentsLiveData = new MutableLiveData<>();
        }
        return topTournamentsLiveData;
    }

    public MutableLiveData<Integer> getTournamentsEmptyVisibility() {
        if (tournamentsEmptyVisibility == null) {
            tournamentsEmptyVisibility = new MutableLiveData<>(View.GONE);
        }
        return tournamentsEmptyVisibility;
    }

    /**
     * Records a sport's expanded state for the next tree rebuild; it does not change the list
     * already posted.
     */
    void setFavoriteExpanded(int sportId, boolean expanded) {
        expandedSports.put(sportId, expanded);
    }

    /**
     * Unselects the stake and removes it from the stored bet selection.
     */
    @Override
    public void deselectStake(Stake stake) {
        stake.setSelected(false);
        SettingsStore.getInstance().removeStake(stake);
    }

    /**
     * Sets each stake's selected flag from whether the stored selection holds it, then passes the
     * list to the base class; null or empty lists do nothing.
     */
    @Override
    public void syncStakeSelection(List<Stake> stakes) {
        if (stakes != null && !stakes.isEmpty()) {
            final int size = stakes.size();
            for (int i = 0; i < size; i++) {
                final Stake stake = stakes.get(i);
                stake.setSelected(SettingsStore.getInstance().containsStake(stake));
            }
            dispatchSelectedStakes(stakes);
        }
    }

    /**
     * Acts only for stakes of a loaded match: it stores the stake in the selection and subscribes
     * to that match.
     */
    @Override
    public void onStakeRemoved(Stake stake) {
        final Match match = matchesById.get(stake.getMatchId());
        if (match != null) {
            SettingsStore.getInstance().addStake(stake);
            subscribeToMatch(match.getId());
        }
    }

    /**
     * Sends a single-match subscription built with payload ids 1000 and 13; the reply is only
     * logged and nothing here waits for it.
     */
    @Override
    public void subscribeToMatch(int matchId) {
        final List<SubscribeItem> subscribes = Collections.singletonList(new SubscribeItem(1, 0));
        final MatchPayload basePayload = new MatchPayload(1000, 13);
        basePayload.addMatch(new MatchSubscribe(matchId, subscribes));

        // The empty anonymous subclass captures the full generic type so Jackson can deserialize
        // into ResponseModel<String>.
        net.elvilio.ApiClient.getInstance().send(basePayload, new TypeReference<ResponseModel<String>>() {
        }, new net.elvilio.Callback<ResponseModel<String>>() {
            @Override
            public void onResponse(net.elvilio.Response<ResponseModel<String>> response) {
                AppLog.logMessage(response.toString());
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.logWarning(t.getMessage());
            }
        });
    }

    /**
     * Registers once a listener for socket message 1013, keyed by this object's hashCode; pushed
     * match data is merged into the loaded Match through update, and matches outside matchesById
     * are ignored.
     */
    @Override
    public void fetchMatchUpdate() {
        if (matchUpdateCallback != null) {
            return;
        }

        net.elvilio.ApiClient.getInstance().addListener(1013, hashCode(), new TypeReference<ResponseModel<Match>>() {
        }, matchUpdateCallback = new net.elvilio.Callback<ResponseModel<Match>>() {
            @Override
            public void onResponse(net.elvilio.Response<ResponseModel<Match>> response) {
                if (response.hasBody()) {
                    ResponseModel<Match> body = response.getBody();
                    final Match updatedMatch = body.getData();
                    if (updatedMatch != null) {
                        final Match oldMatch = matchesById.get(updatedMatch.getId());
                        if (oldMatch != null) {
                            oldMatch.update(updatedMatch);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.logWarning(t.getMessage());
            }
        });
    }

    /**
     * Registers once the listener for message 1009, whose stake lists are handled as newly created
     * stakes; a failure also clears loading.
     */
    @Override
    protected void fetchStakes() {
        if (stakeCreateCallback != null) {
            return;
        }
        net.elvilio.ApiClient.getInstance().addListener(1009, hashCode(), new TypeReference<ResponseModel<List<Stake>>>() {
        }, stakeCreateCallback = new net.elvilio.Callback<ResponseModel<List<Stake>>>() {
            @Override
            public void onResponse(net.elvilio.Response<ResponseModel<List<Stake>>> response) {
                if (response.hasBody()) {
                    final ResponseModel<List<Stake>> body = response.getBody();
                    final List<Stake> stakesOnSocket = body.getData();
                    if (stakesOnSocket != null) {
                        onStakesCreated(stakesOnSocket);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
                AppLog.logWarning(t.getMessage());
            }
        });
    }

    /**
     * Registers once the listener for message 1004, whose stake lists are handled as deleted
     * stakes.
     */
    @Override
    protected void fetchInitialStakes() {
        if (stakeDeleteCallback != null) {
            return;
        }
        net.elvilio.ApiClient.getInstance().addListener(1004, hashCode(), new TypeReference<ResponseModel<List<Stake>>>() {
        }, stakeDeleteCallback = new net.elvilio.Callback<ResponseModel<List<Stake>>>() {
            @Override
            public void onResponse(net.elvilio.Response<ResponseModel<List<Stake>>> response) {
                List<Stake> stakeList = response.getBody().getData();
                if (stakeList != null) {
                    onStakesDeleted(stakeList);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.logWarning(t.getMessage());
            }
        });
    }

    /**
     * Registers once the listener for message 1100, applying each pushed stake's factor through
     * updateStakeFactor.
     */
    @Override
    public void fetchStakesUpdate() {
        if (stakeFactorCallback != null) {
            return;
        }
        net.elvilio.ApiClient.getInstance().addListener(1100, hashCode(), new TypeReference<ResponseModel<List<Stake>>>() {
        }, stakeFactorCallback = new net.elvilio.Callback<ResponseModel<List<Stake>>>() {
            @Override
            public void onResponse(net.elvilio.Response<ResponseModel<List<Stake>>> response) {
                if (response.hasBody()) {
                    final ResponseModel<List<Stake>> body = response.getBody();
                    final List<Stake> updatedStakes = body.getData();
                    if (updatedStakes != null) {
                        for (Stake stake : updatedStakes) {
                            updateStakeFactor(stake);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.logWarning(t.getMessage());
            }
        });
    }

    /**
     * Null stakes and stakes of matches that are not loaded are ignored; the match's stake profits
     * are recomputed through StakeProfitUpdater, and after that the new factor is set on every
     * stake with the same id.
     */
    @Override
    public void updateStakeFactor(Stake stake) {
        if (stake != null) {
            final int matchId = stake.getMatchId();
            final Match match = matchesById.get(matchId);
            if (match != null) {
                StakeProfitUpdater.updateMatchStakes(match);
                final List<Stake> oldStakes = match.getStakes();
                for (int i = 0; i < oldStakes.size(); i++) {
                    final Stake oldStake = oldStakes.get(i);
                    if (oldStake.getId() == stake.getId()) {
                        oldStake.setFactorUpdate(stake.getFactor());
                    }
                }
            }
        }
    }

    /**
     * Removal uses the same message ids and hashCode key as registration, so only this instance's
     * listeners are dropped; it also ends subscription 121.
     */
    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        getSportsLiveData().removeObservers(lifecycleOwner);
        getTopTournamentsLiveData().removeObservers(lifecycleOwner);
        getMatchesEmptyVisibility().removeObservers(lifecycleOwner);
        getTournamentsEmptyVisibility().removeObservers(lifecycleOwner);

        net.elvilio.ApiClient.getInstance().removeListener(1013, hashCode());
        net.elvilio.ApiClient.getInstance().removeListener(1100, hashCode());
        net.elvilio.ApiClient.getInstance().removeListener(1009, hashCode());
        net.elvilio.ApiClient.getInstance().removeListener(1004, hashCode());
        net.elvilio.ApiClient.getInstance().unsubscribe(121);
    }
}
