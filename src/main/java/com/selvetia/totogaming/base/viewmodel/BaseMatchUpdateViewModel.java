/*
 * Keeps a local store of live matches and their stakes in step with socket pushes and the stake
 * selection stores. Loads go through SportTreeCache into storeMatch, which merges them into the
 * matches map keyed by match id. Original stakes are indexed by id in stakesById, so profit
 * updates can find them. Socket subscriptions keyed by this object's hashCode feed stake creation,
 * deletion, factor and match updates back into the same map, and unsubscribeAll drops them. The
 * market fields decide the stake type id used for merging, deleting and subscribing, and
 * subclasses react through the empty hook methods.
 */
package com.selvetia.totogaming.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.velderio.AppLog;
import app.velderio.BetSorter;
import app.velderio.CollectionUtils;
import app.velderio.FavoriteUtils;
import app.velderio.StakeProfitUpdater;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.favorites.FavoriteEvents;
import com.selvetia.totogaming.application.redact.PreferencesRedactor;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.payload.UnSubscribePayload;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeProfit;

import net.elvilio.ApiClient;
import net.elvilio.Callback;
import net.elvilio.Response;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import jalvedor.SettingsStore;

import app.core.EventBus;
import app.core.MarketUtils;
import app.core.SportTreeCache;

public abstract class BaseMatchUpdateViewModel extends BaseViewModel {

    /**
     * Original stakes by stake id, filled by addOriginalStakes; a later stake with the same id
     * replaces the earlier one.
     */
    protected ArrayMap<Long, Stake> stakesById;
    private final Observer<Stake> favoriteStakeObserver;
    private final Observer<StakeProfit> profitObserver;
    /**
     * Stored top-level matches by match id. clearMatches sets this to null and storeMatch or
     * addOrGetMatch create it again, so every other reader checks for null.
     */
    protected SparseArrayCompat<Match> matches;
    protected String marketName;
    protected String[] marketNames;
    /**
     * Market grouping: when null, getStakeTypeId2 falls back to 1; otherwise its first entry is
     * the stake type used for merging, deleting and subscribing.
     */
    protected int[] stakeTypeIds;
    /**
     * Switches syncStakeSelection and onStakeRemoved between the bet slip store and the redactor
     * store.
     */
    protected boolean selectAllStakes;

    public BaseMatchUpdateViewModel(Application app) {
        super(app);
        this.matches = new SparseArrayCompat<>();
        // Kept in a field so onCleared can remove this same instance; the stake it receives is not
        // read and only triggers a full reselection.
        this.favoriteStakeObserver = this::updateStakeSelection;
        this.stakesById = new ArrayMap<>();

        this.profitObserver = profit -> {
            onStakeProfitChanged(profit);
        };
        // Registered for the whole ViewModel lifetime. onCleared passes this same profitObserver
        // to removeObserver, which is why it is kept in a field.
        StakeProfitUpdater.getStakeProfits().observeForever(profitObserver);
    }

    /**
     * Null and empty stake lists add nothing.
     */
    private void addOriginalStakes(Match match) {
        List<Stake> stakes = match.getOriginalStakes();
        if (stakes != null) {
            if (!stakes.isEmpty()) {
                for (Stake stake : stakes) {
                    // A zero factor resets the market grouping
                    if (stake.getFactor() == 0) {
                        // A count of 0 takes the else branch of updateMarket, so one zero-factor
                        // stake clears grouping for the whole view model, not only for this match.
                        updateMarket(getApplication().getResources().getInteger(R.integer.winner), 0);
                    }
                    stakesById.put(stake.getId(), stake);
                }
            }
        }
    }

    /**
     * Linear search by id that returns the first hit, or null, which callers treat as an unknown
     * stake.
     */
    private Stake findStake(Stake stake, List<Stake> stakes) {
        for (Stake stake1 : stakes) {
            if (stake1.getId() == stake.getId()) {
                return stake1;
            }
        }
        return null;
    }

    /**
     * Same id search over match.getStakes(), which must not be null here.
     */
    private static Stake findStakeInMatch(Stake stake, Match match) {
        List<Stake> stakes = match.getStakes();
        for (int i = 0; i < stakes.size(); ++i) {
            Stake temp = stakes.get(i);
            if (temp.getId() == stake.getId()) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Example: updateMarket(winner, 1) sets stakeTypeIds to {winner}, so getStakeTypeId2 returns
     * winner; updateMarket(winner, 3) clears all three fields, so getStakeTypeId2 falls back to 1.
     */
    private void updateMarket(int marketId, int stakesCount) {
        // A single market per match enables grouping by that market
        if (stakesCount == 1) {
            stakeTypeIds = new int[]{marketId};
            marketNames = MarketUtils.splitNames(MarketUtils.getMarketTitle(getApplication(), stakeTypeIds[0]));
            marketName = MarketUtils.getMarketName(getApplication(), stakeTypeIds[0]);
        }
        // Otherwise grouping by market is not supported
        else {
            marketName = null;
            marketNames = new String[]{""};
            stakeTypeIds = null;
        }
    }

    /**
     * Callback for loadMatch; a null match ends loading and calls onNoMatch.
     */
    private void onLiveMatchLoaded(Match match) {
        if (match == null) {
            AppLog.logWarning("Live Match By ID is null");
            onNoMatch();
            setLoading(false);
            return;
        }

        // The match is stored before onMatchPrepared so the hook sees it in the map. Stakes of
        // period matches are then indexed in stakesById even though storeMatch skips any match
        // with a nonzero period id, and the periods list is sorted in place.
        storeMatch(match);
        onMatchPrepared(match);

        addOriginalStakes(match);
        if (match.getPeriods() != null) {
            for (Match period : match.getPeriods()) {
                addOriginalStakes(period);
            }
            BetSorter.sortMatchesByPeriod(match.getPeriods());
        }
    }

    /**
     * Callback for loadMatchesWithStakeTypes, where stakeTypeIds is the same list that was sent in
     * the request. A null list ends loading without calling onMatchesReady, while an empty list
     * still reaches it.
     */
    private void onMatchesLoaded(List<Integer> stakeTypeIds, List<Match> news) {
        if (news == null) {
            setLoading(false);
            AppLog.logWarning("Live Match By ID is null");
            return;
        }

        Match match;
        // Only the first element is checked. With no away competitor, its stake count decides
        // grouping, so one stake keeps a single market; a bet-blocked match that has an away
        // competitor clears grouping. Other matches leave the market fields as they are.
        if (!news.isEmpty() && (match = news.get(0)) != null) {
            // The first match decides the market grouping
            if (TextUtils.isEmpty(match.getAwayCompetitorName())) {
                updateMarket(getApplication().getResources().getInteger(R.integer.winner), match.getStakes().size());
            } else if (match != null && match.isBetBlocked() && !TextUtils.isEmpty(match.getAwayCompetitorName())) {
                updateMarket(getApplication().getResources().getInteger(R.integer.winner), 0);
            }
        }
        // Null entries are skipped, and each stored match also gets its original stakes indexed.
        for (Match m : news) {
            if (m != null) {
                m.setDefaultStakeType(stakeTypeIds);
                storeMatch(m);
                addOriginalStakes(m);
            }
        }
        onMatchesReady(matches);
    }

    /**
     * Merges pushed new stakes into stored matches: the match's stake count grows and the stake
     * joins its stakes of the current type. Stakes for unknown matches are dropped. It shares the
     * object lock with onStakesDeleted, storeMatch and updateStakeFactor.
     */
    private synchronized void onStakesCreated(List<Stake> stakes) {
        if (matches != null) {
            for (int i = 0; i < stakes.size(); i++) {
                Stake stake = stakes.get(i);
                if (matches.containsKey(stake.getMatchId())) {
                    Match match = matches.get(stake.getMatchId());
                    if (match != null) {
                        match.plusStakeCount();
                        AppLog.logError("## Stake Created: " + match.getHomeCompetitorName()
                                + " - " + match.getAwayCompetitorName()
                                + " name: " + stake.getName()
                                + " count: " + match.getStakeCount()
                                + " orderingId: " + stake.getStakeOrderingId()
                                + " size: " + match.getStakes().size());

                        List<Stake> currentStakes = match.getStakes(getStakeTypeId2());
                        int orderingId = stake.getStakeOrderingId();

                        // Every stake with the same type and ordering id takes the new data, and
                        // the order is recomputed after each hit.
                        for (int k = 0; k < currentStakes.size(); ++k) {
                            // first try to replace by OrderingId
                            Stake temp = currentStakes.get(k);
                            if (temp.getStakeTypeId() == stake.getStakeTypeId()
                                    && temp.getStakeOrderingId() == orderingId) {
                                temp.update(stake);
                                match.updateStakesByOrder();
                            }
                        }

                        // Then comes the id search: an unknown id is appended, and a known one
                        // only takes the new factorUpdate. The order is recomputed once more
                        // afterwards.
                        Stake foundStake = findStake(stake, currentStakes);
                        if (foundStake == null) {
                            currentStakes.add(stake);
                        } else {
                            foundStake.setFactorUpdate(stake.getFactorUpdate());
                        }
                        match.updateStakesByOrder();
                    }
                }
            }
        }
    }

    /**
     * Handles deletion pushes. The stake count drops for every stake whose match is stored, even
     * when the type check below then skips that stake.
     */
    private synchronized void onStakesDeleted(List<Stake> stakes) {
        if (matches == null) {
            return;
        }

        for (int i = 0; i < stakes.size(); ++i) {
            Stake stake = stakes.get(i);
            int matchId = stake.getMatchId();
            if (matches.containsKey(matchId)) {
                Match match = matches.get(matchId);
                if (match != null) {
                    match.minusStakeCount();
                    List<Stake> match_stakes = match.getStakes();

                    // when stakeTypeId doesn't match, don't try to delete
                    if (getStakeTypeId2() != stake.getStakeTypeId())
                        continue;

                    long stakeId = stake.getId();
                    Stake temp;
                    // Deleted stakes are deselected, deactivated and get a zero factor
                    int size = match_stakes.size();
                    // Stakes stay in the list, and every entry with this id is reset, not only the
                    // first.
                    for (int j = size - 1; j >= 0; --j) {
                        temp = match_stakes.get(j);
                        if (temp.getId() == stakeId) {
                            temp.setSelected(false);
                            temp.setActive(false);
                            temp.setFactor(0d);
                            AppLog.logError("## Stake Deleted: " + match.getHomeCompetitorName()
                                    + " - " + match.getAwayCompetitorName()
                                    + " - " + temp.getName()
                                    + " / " + match.getStakeCount());
                        }
                    }
                }
            }
        }
    }

    /**
     * StakeProfitUpdater observer; profits for stakes missing from stakesById are ignored.
     */
    private void onStakeProfitChanged(StakeProfit profit) {
        Stake stake = stakesById.get(profit.getStakeId());
        if (stake != null) {
            if (profit.isMarginApplied()) {
                // Margin is already applied: use the factor as is
                stake.setFactor(profit.getStakeFactor());
            } else {
                stake.setCalculatedFactor(profit.getStakeFactor());
            }
            // After the factor changes, profits are reapplied to the owning match. If matches was
            // cleared or the match is unknown, onMatchMissing receives the stake's match id
            // instead.
            Match match = matches != null ? matches.get(stake.getMatchId()) : null;
            if (match != null) {
                StakeProfitUpdater.updateMatchStakes(match);
            } else {
                onMatchMissing(stake.getMatchId());
            }
        }
    }

    /**
     * Sets the map to null, not just empty. Socket match and stake updates are skipped until the
     * next storeMatch or addOrGetMatch creates a new map.
     */
    public void clearMatches() {
        if (matches != null) {
            matches.clear();
            matches = null;
        }
    }

    /**
     * Single-match load that requests stake counts only, with no periods, stakes or stake types.
     */
    public void subscribeMatch(int matchId) {
        loadMatch(matchId, false, false, false, true);
    }

    protected synchronized void loadMatch(int matchId,
                                          boolean isPeriodLoad,
                                          boolean isFromCache,
                                          boolean isStakeLoad,
                                          boolean isStakeCountLoad) {
        // An empty stake type list is sent here, while loadMatchesWithStakeTypes sends type ids;
        // isFromCache is forwarded as the stake-types flag.
        BasePayload matchPayload = new MatchesV1Payload
                .Builder(1145)
                .setMatchIds(Collections.singletonList(matchId))
                .setStakeTypeIds(Collections.emptyList())
                .setStakesCount(isStakeCountLoad)
                .setStakes(isStakeLoad)
                .setStakeTypes(isFromCache)
                .setPeriods(isPeriodLoad)
                .setSubscribe(true)
                .buildMatch();

        // The result arrives in onLiveMatchLoaded.
        SportTreeCache.getInstance().requestMatch(matchPayload, match -> onLiveMatchLoaded(match));
    }

    protected void loadMatches(List<Integer> matchIds,
                               int subscribeActionId,
                               boolean isPeriodLoad,
                               boolean isFromCache,
                               boolean isStakeLoad,
                               boolean isStakeCountLoad) {
        loadMatchesWithStakeTypes(matchIds,
                null,
                subscribeActionId,
                isPeriodLoad,
                isFromCache,
                isStakeLoad,
                isStakeCountLoad);
    }

    protected void loadMatchesWithStakeTypes(List<Integer> matchIds,
                                             List<Integer> stakeTypeIds,
                                             int subscribeActionId,
                                             boolean isPeriodLoad,
                                             boolean isFromCache,
                                             boolean isStakeLoad,
                                             boolean isStakeCountLoad) {
        // A null or empty id list sends nothing, so onMatchesLoaded never runs and the loading
        // state is left as it is.
        if (CollectionUtils.isNullOrEmpty(matchIds)) {
            return;
        }

        // Explicit stake types win, and null asks MarketUtils for defaults for these ids. The
        // final list is captured for the callback, so each loaded match gets the same default
        // stake types that were requested.
        List<Integer> defaultStakeTypeIds = stakeTypeIds != null
                ? stakeTypeIds
                : MarketUtils.getStakeTypeIds(getApplication(), matchIds);

        BasePayload payload = new MatchesV1Payload
                .Builder(subscribeActionId)
                .setMatchIds(matchIds)
                .setStakeTypeIds(defaultStakeTypeIds)
                .setStakesCount(isStakeCountLoad)
                .setStakes(isStakeLoad)
                .setStakeTypes(isFromCache)
                .setPeriods(isPeriodLoad)
                .setSubscribe(true)
                .buildMatches();

        SportTreeCache.getInstance().fetchMatches(payload, news -> onMatchesLoaded(defaultStakeTypeIds, news));
    }

    protected void loadMatchesFor(List<Match> matches,
                                  int subscribeActionId,
                                  boolean isPeriodLoad,
                                  boolean isFromCache,
                                  boolean isStakeLoad,
                                  boolean isStakeCountLoad) {
        // Only ids are taken from the given matches; the given objects themselves are not stored
        // here.
        List<Integer> matchIdList = new ArrayList<>(matches.size());
        for (Match item : matches) {
            matchIdList.add(item.getId());
        }
        loadMatches(matchIdList, subscribeActionId, isPeriodLoad, isFromCache, isStakeLoad, isStakeCountLoad);
    }

    /**
     * First grouped market, or stake type 1 when grouping is off (see updateMarket).
     */
    protected int getStakeTypeId2() {
        return stakeTypeIds != null ? stakeTypeIds[0] : 1;
    }

    /**
     * Recomputes the selected flag of every stake in every stored match from the bet slip store,
     * so the argument only triggers the pass. Does nothing after clearMatches.
     */
    public void updateStakeSelection(Stake stake) {
        if (matches == null) {
            return;
        }

        for (int i = matches.size() - 1; i >= 0; --i) {
            Match match = matches.valueAt(i);
            for (Stake s : match.getStakes()) {
                s.setSelected(SettingsStore.getInstance().containsStake(s));
            }
        }
    }

    /**
     * Null or empty text leaves the market fields untouched. stakeTypeIds always takes the parsed
     * result, even null, but the names change only when it holds at least one id.
     */
    protected void setMarketIds(String ids) {
        if (ids == null || TextUtils.isEmpty(ids)) {
            return;
        }

        stakeTypeIds = MarketUtils.parseMarketIds(getApplication(), ids);
        if (stakeTypeIds != null && stakeTypeIds.length > 0) {
            marketNames = MarketUtils.splitNames(MarketUtils.getMarketTitle(getApplication(), stakeTypeIds[0]));
            marketName = MarketUtils.getMarketName(getApplication(), stakeTypeIds[0]);
        }
    }

    /**
     * Unlike storeMatch, an existing entry wins here: the stored match is returned and the given
     * one is discarded without merging. Profits are applied only to a newly added match.
     */
    protected Match addOrGetMatch(Match match) {
        if (matches == null) {
            matches = new SparseArrayCompat<>();
        }

        Match old = matches.get(match.getId());
        if (old == null) {
            matches.put(match.getId(), match);
            StakeProfitUpdater.updateMatchStakes(match);
        } else {
            match = old;
        }
        return match;
    }

    protected void cancelMatchRequest(int matchId) {
        ApiClient.getInstance().cancelRequest(matchId);
    }

    public boolean isFavorite(Stake stake) {
        return PreferencesRedactor.getInstance().containsStake(stake);
    }

    public void deselectStake(Stake stake) {
        stake.setSelected(false);
        SettingsStore.getInstance().removeStake(stake);
    }

    /**
     * Returns true only when matches is set, holds the stake's match, and the redactor's addStake
     * returns true; the match is then subscribed for the current stake type.
     */
    public boolean tryRemoveStake(Stake stake) {
        boolean result = false;
        if (matches != null) {
            Match match = matches.get(stake.getMatchId());
            boolean isFavorite = match != null && PreferencesRedactor.getInstance().addStake(stake);
            if (isFavorite) {
                subscribeToMatch(match.getId());
                result = true;
            }
        }
        return result;
    }

    /**
     * Null or empty lists do nothing.
     */
    protected void syncStakeSelection(List<Stake> liveStakes) {
        if (liveStakes == null || liveStakes.isEmpty()) {
            return;
        }

        for (Stake stake : liveStakes) {
            boolean isSelectedJalveDor = SettingsStore.getInstance().containsStake(stake);
            boolean isFavorite = PreferencesRedactor.getInstance().isStakeSelected(stake);

            // Select the stake from the bet slip, or from the redactor when selectAllStakes is set
            if ((!selectAllStakes && isSelectedJalveDor) || (selectAllStakes && isFavorite)) {
                stake.setSelected(true);
            }
            // Without selectAllStakes, this overwrites the flag set above with the bet slip state,
            // so a stake can also be deselected. With selectAllStakes, a stake is only ever turned
            // on here and never off.
            if (!selectAllStakes) {
                stake.setSelected(SettingsStore.getInstance().containsStake(stake));
            }
            dispatchSelectedStakes(liveStakes);
        }
    }

    /**
     * Stakes of matches that are not stored are ignored. Otherwise the stake goes to the bet slip
     * store unless selectAllStakes is set, and its match is subscribed.
     */
    public void onStakeRemoved(Stake stake) {
        if (matches != null) {
            Match match = matches.get(stake.getMatchId());
            if (match != null) {
                if (!selectAllStakes) {
                    SettingsStore.getInstance().addStake(stake);
                }
                subscribeToMatch(match.getId());
            }
        }
    }

    /**
     * Finds a match by head-to-head id, then adds the stake whose id equals stakeId parsed as a
     * long to the bet slip. A non-numeric stakeId throws NumberFormatException once a stake is
     * compared, and an unknown stake id adds nothing.
     */
    public void selectStakeById(int matchHeadToHeadId, String stakeId) {
        Match match = null;
        if (matches != null) {
            for (int i = 0; i < matches.size(); ++i) {
                match = matches.valueAt(i);
                if (match != null && match.getHeadToHeadId() == matchHeadToHeadId) {
                    break;
                }
            }
        }

        if (match != null) {
            for (int i = 0; i < match.getStakes().size(); ++i) {
                if (match.getStakes().get(i).getId() == Long.parseLong(stakeId)) {
                    SettingsStore.getInstance().addStake(match.getStakes().get(i));
                    return;
                }
            }
        }
    }

    /**
     * Pairs with the removal in onCleared, which uses the same observer instance.
     */
    protected void addFavoritesListener() {
        FavoriteEvents.getStakeEvents().observeForever(favoriteStakeObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removal uses the stored observer instances, because a fresh lambda here would not match
        // the ones that were registered.
        EventBus.getInstance().removeObserver(favoriteStakeObserver);
        FavoriteEvents.getStakeEvents().removeObserver(favoriteStakeObserver);
        StakeProfitUpdater.getStakeProfits().removeObserver(profitObserver);
    }

    /**
     * Subscribes with the current stake type from getStakeTypeId2 and a second value of 0.
     */
    protected void subscribeToMatch(int matchId) {
        subscribeMatchItems(matchId, new SubscribeItem(getStakeTypeId2(), 0));
    }

    /**
     * A null item subscribes with an empty item list. The reply is only printed, and a failure
     * just ends loading.
     */
    protected void subscribeMatchItems(int matchId, SubscribeItem item) {
        List<SubscribeItem> items = item == null ? Collections.emptyList() : Collections.singletonList(item);
        MatchPayload matchPayload = new MatchPayload(1000, 13);
        matchPayload.addMatch(new MatchSubscribe(matchId, items));

        ApiClient.getInstance().send(
                matchPayload,
                new TypeReference<ResponseModel<String>>() {
                },
                new Callback<ResponseModel<String>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<String>> response) {
                        System.out.println("subscribed: " + response.toString());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                    }
                });
    }

    /**
     * Registers for match pushes under this object's hashCode, the same key unsubscribeAll uses.
     * Only matches already stored are updated, pushes for other ids are dropped, and a push
     * without a body ends loading.
     */
    public synchronized void fetchMatchUpdate() {
        ApiClient.getInstance().subscribe(
                1013,
                hashCode(),
                new TypeReference<ResponseModel<Match>>() {
                },
                new Callback<ResponseModel<Match>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            Match liveMatch = response.getBody().getData();
                            if (matches != null && liveMatch != null) {
                                Match match = matches.get(liveMatch.getId());
                                if (match != null) {
                                    match.update(liveMatch);
                                }
                            }
                        } else {
                            setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                        AppLog.logWarning(error.getMessage());
                    }
                });
    }

    /**
     * Stake-creation pushes go to onStakesCreated; a response without a body or data is ignored.
     */
    protected void fetchStakes() {
        ApiClient.getInstance().subscribe(
                1009,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                new Callback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            List<Stake> stakes = response.getBody().getData();
                            if (stakes != null) {
                                onStakesCreated(stakes);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                        AppLog.logWarning(error.getMessage());
                    }
                });
    }

    /**
     * For each push, deletion handling runs first, and the same list is then applied as factor
     * updates through applyStakeResponse. Failures are only printed and leave the loading state as
     * it is.
     */
    protected void fetchInitialStakes() {
        ApiClient.getInstance().subscribe(
                1004,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                new Callback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<List<Stake>>> response) {
                        if (!response.hasBody()) {
                            return;
                        }
                        List<Stake> stakes = response.getBody().getData();
                        if (stakes != null) {
                            onStakesDeleted(stakes);
                            applyStakeResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        System.out.println(error.getMessage());
                    }
                });
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        unsubscribeAll();
    }

    protected void removeFavoritesListener() {
        EventBus.getInstance().observeForever(favoriteStakeObserver);
    }

    /**
     * Factor-update pushes are applied stake by stake through updateStakeFactor.
     */
    public void fetchStakesUpdate() {
        ApiClient.getInstance().subscribe(1100,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                new Callback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            applyStakeResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                        AppLog.logWarning(error.getMessage());
                    }
                });
    }

    /**
     * Covers the four codes used by fetchMatchUpdate, fetchStakesUpdate, fetchStakes and
     * fetchInitialStakes, each with the same hashCode key.
     */
    public void unsubscribeAll() {
        ApiClient.getInstance().unsubscribe(1013, hashCode());
        ApiClient.getInstance().unsubscribe(1100, hashCode());
        ApiClient.getInstance().unsubscribe(1009, hashCode());
        ApiClient.getInstance().unsubscribe(1004, hashCode());
    }

    /**
     * Sends a fixed unsubscribe payload with no match id; the result is only logged.
     */
    protected void unsubscribeMatchUpdates() {
        UnSubscribePayload unSubscribePayload = new UnSubscribePayload(1002, 31);
        ApiClient.getInstance().send(
                unSubscribePayload,
                new TypeReference<ResponseModel<String>>() {
                },
                new Callback<ResponseModel<String>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<String>> response) {
                        AppLog.logError("unsubscribe success!");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                        AppLog.logWarning("failed to unsubscribe!");
                    }
                });
    }

    /**
     * Counterpart of subscribeMatchItems with its own payload codes; a null item sends an empty
     * item list.
     */
    protected void unsubscribeMatch(int matchId, SubscribeItem item) {
        List<SubscribeItem> items = item == null ? Collections.emptyList() : Collections.singletonList(item);
        MatchPayload matchPayload = new MatchPayload(1001, 31);
        matchPayload.addMatch(new MatchSubscribe(matchId, items));

        ApiClient.getInstance().send(
                matchPayload,
                new TypeReference<ResponseModel<String>>() {
                },
                new Callback<ResponseModel<String>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<String>> response) {
                        System.out.println("unsubscribe: " + response.toString());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                    }
                });
    }

    /**
     * Merge point for both single and batch loads. The map is created even when the match is then
     * skipped.
     */
    protected final synchronized void storeMatch(Match match) {
        if (matches == null) {
            matches = new SparseArrayCompat<>();
        }

        int id = match.getId();
        // skip matches without id and period matches
        if (id == 0 || match.getPeriodId() != 0) {
            return;
        }

        // A new match is stored as given. An existing entry keeps its object and takes the new
        // stake list and a full update, so other holders of the stored object see the new data.
        Match store = matches.get(match.getId());
        if (store == null) {
            store = match;
            StakeProfitUpdater.updateMatchStakes(store);
        } else {
            store.setStakes(match.getStakes());
            store.updateFull(match);
            StakeProfitUpdater.updateMatchStakes(store);
        }

        // Selection is synced on the incoming stakes after the merge, and the put then stores the
        // same object again for an existing id.
        syncStakeSelection(match.getStakes());
        matches.put(id, store);

        // Get favorite status and set it to the Match
        store.setFavorite(FavoriteUtils.isFavoriteMatch(id));
    }


    /**
     * Each selected stake is passed to onStakeRemoved, which adds it to the bet slip unless
     * selectAllStakes is set and subscribes its match.
     */
    protected void dispatchSelectedStakes(List<Stake> liveStakes) {
        for (Stake stake : liveStakes) {
            if (stake.isSelected()) {
                onStakeRemoved(stake);
            }
        }
    }

    /**
     * Hooks with empty defaults: onMatchesReady after a batch load, onNoMatch when a single load
     * returns null, onMatchMissing when a profit hits a stake whose match is not stored, and
     * onMatchPrepared after a single match is stored.
     */
    protected void onMatchesReady(SparseArrayCompat<Match> matches) {
    }

    protected void onNoMatch() {
    }

    protected void onMatchMissing(int matchId) {
    }

    protected void onMatchPrepared(Match match) {
    }

    /**
     * Returns early when the stake or the map is null or the match is unknown. Profits are
     * reapplied to the match first, and then the live stake with the same id gets the pushed
     * factor as factorUpdate; an id not in the match is ignored.
     */
    protected synchronized void updateStakeFactor(Stake stake) {
        if (stake == null || matches == null) {
            return;
        }

        int matchId = stake.getMatchId();
        Match match = matches.get(matchId);

        if (match == null) {
            return;
        }

        StakeProfitUpdater.updateMatchStakes(match);
        Stake liveStake = findStakeInMatch(stake, match);
        if (liveStake != null) {
            liveStake.setFactorUpdate(stake.getFactor());
        }
    }

    /**
     * Callers check hasBody before calling, since the body is read here without a check.
     */
    protected void applyStakeResponse(Response<ResponseModel<List<Stake>>> response) {
        List<Stake> stakes = response.getBody().getData();
        if (stakes != null) {
            for (Stake stake : stakes) {
                updateStakeFactor(stake);
            }
        }
    }

}
