/*
 * Holds the state of one live match screen. It loads the match, either from the server or from the
 * cached super-tip list, groups its stakes into one market per stake type, and groups those
 * markets into a main period plus one entry per sub-period, all published to the views through
 * LiveData. onMatchPrepared builds the score header and the two tabs, and fills the shared
 * marketsById and periodsById maps. Later stake add, remove, pin and factor events update those
 * maps in place, then re-sort and repost the periods. openMatch must set matchId before the match
 * loads, because prepared matches and added or removed stakes for any other id are skipped.
 */
package com.selvetia.totogaming.application.details;

import android.app.Application;
import android.graphics.Color;
import android.util.Pair;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.core.AppCache;
import app.core.AppSession;
import utils.SportIconUtils;
import app.core.SportTreeCache;
import core.StakeEvents;

import app.velderio.AppLog;
import app.velderio.BetSorter;
import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import app.velderio.FavoriteUtils;
import app.core.MarketUtils;

import jalvedor.SettingsStore;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.redact.PreferencesRedactor;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipMatch;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipStakeType;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Score;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeType;

import net.elvilio.ApiClient;
import net.elvilio.Callback;
import net.elvilio.Response;

import com.fasterxml.jackson.core.type.TypeReference;

import icons.MatchIconUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.collection.SparseArrayCompat;

/**
 * Fields and helpers not declared here, such as matches, selectAllStakes, setLoading and the
 * subscribe and fetch calls, come from the base match-update view model.
 */
public final class LiveMatchDetailsViewModel extends BaseMatchUpdateViewModel {

    /**
     * Sport of the current match. It is set in onMatchPrepared and read whenever pin flags are
     * built or changed. A value of 0 means no sport was found, and pinMarket then does nothing.
     * Because the field is static, every instance shares one value.
     */
    private static int sportId;

    /**
     * Every market built or added for this match, keyed by stake type id. The main period and the
     * sub-periods share this map, so a type id present in several periods maps to the market built
     * last.
     */
    private final SparseArray<MatchDetailMarket> marketsById = new SparseArray<>();
    /**
     * Period data keyed by period id; the main period uses matchId. This same map instance is
     * posted to periodsLiveData on every update.
     */
    private final SparseArrayCompat<PeriodData> periodsById = new SparseArrayCompat<>();

    private MutableLiveData<SparseArrayCompat<PeriodData>> periodsLiveData;
    private MutableLiveData<List<MatchDetailData>> tabsLiveData;
    private MutableLiveData<Pair<Integer, Boolean>> pinLiveData;
    private MutableLiveData<LiveDetailsData> detailsLiveData;
    private MutableLiveData<String> messageLiveData;
    private MutableLiveData<Match> matchLiveData;

    private List<MatchDetailData> tabs;
    private List<StakeType> stakeTypes;
    private List<Match> periods;
    private List<Stake> stakes;
    private LiveDetailsData details;
    private Match match;
    private int matchId;

    public LiveMatchDetailsViewModel(Application application) {
        super(application);
        // Stake loading starts as soon as the view model is created, before any match is opened.
        fetchStakes();
        fetchInitialStakes();
    }

    /**
     * The stake type id becomes both the market id and its stake type, which is what findMarket
     * and marketsById look up. The pin flag is read from stored favourites for the current
     * sportId.
     */
    private static MatchDetailMarket createMarket(StakeType stakeType, List<Stake> stakes) {
        MatchDetailMarket market = new MatchDetailMarket(stakes);
        market.setId(stakeType.getId());
        market.setName(stakeType.getName());
        market.setStakeType(stakeType.getId());
        market.setPin(FavoriteUtils.isPinned(stakeType.getId(), sportId));
        return market;
    }

    /**
     * Builds a sub-period from a period Match. Its markets are registered in the shared
     * marketsById. If the period has no stake types, or buildMarkets returns null for lack of
     * stakes, the market list is left unset.
     */
    private static PeriodData createPeriod(Match match, SparseArray<MatchDetailMarket> marketsById) {
        PeriodData periodData = new PeriodData();
        periodData.setPeriodId(match.getId());
        periodData.setPeriodName(match.getName());
        periodData.setMatchPeriodTypeId(match.getPartTypeId());

        List<StakeType> stakeTypes = match.getStakeTypes();
        List<Stake> stakes = match.getStakes();

        if (stakeTypes != null) {
            List<MatchDetailMarket> matchItems = buildMarkets(stakeTypes, stakes, marketsById);
            if (matchItems != null) {
                periodData.setMatchDetailDataList(sortMarkets(matchItems));
            }
        }
        return periodData;
    }

    /**
     * Returns a new list holding the non-null stakes of one type, compared by stake type id. A
     * null stakes list gives an empty result.
     */
    private static List<Stake> filterStakes(List<Stake> stakes, StakeType stakeType) {
        List<Stake> result = new ArrayList<>();

        if (stakes != null) {
            for (Stake stake : stakes) {
                if (stake != null) {
                    if (stake.getStakeTypeId() == stakeType.getId()) {
                        // This changes the shared stake object itself, so its selected flag
                        // matches the stored bet selection everywhere it is referenced.
                        stake.setSelected(SettingsStore.getInstance().isStakeSelected(stake));

                        result.add(stake);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Matches by id rather than equals, so a fresh copy of a known stake counts as present. The
     * list must be non-null and must hold no null entries, because every element is dereferenced.
     */
    private boolean containsStake(Stake stake, List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            if (stakes.get(i).getId() == stake.getId()) {
                return true;
            }
        }

        return false;
    }

    private List<MatchDetailData> buildTabs(Match match, List<Stake> stakes, List<StakeType> stakeTypes,
                                            List<Match> periods) {
        MatchDetailData markets = new MatchDetailData(0);
        MatchDetailData periodsData = new MatchDetailData(1);

        // Building the periods also fills periodsById and marketsById, which later stake events
        // update.
        periodsData.setPeriods(buildPeriods(stakes, stakeTypes, periods, marketsById));

        periodsData.setTournament(SportTreeCache.getInstance().getTournamentById(match.getId()));

        List<MatchDetailData> tabs = new ArrayList<>(2);
        // Each tab is inserted at its own id, so the ids must be 0 and then 1, in this order.
        // Adding at index 1 to an empty list would throw IndexOutOfBoundsException.
        tabs.add(markets.getTabId(), markets);
        tabs.add(periodsData.getTabId(), periodsData);

        return tabs;
    }

    /**
     * Linear search by market id, which createMarket sets to the stake type id. Returns null when
     * no market matches.
     */
    private static MatchDetailMarket findMarket(List<MatchDetailMarket> matchItems, int stakeTypeId) {
        for (MatchDetailMarket matchItem : matchItems) {
            if (matchItem.getId() == stakeTypeId) {
                return matchItem;
            }
        }
        return null;
    }

    /**
     * Returns null when there are no stake types or no stakes. Otherwise it builds one market for
     * each non-null type that has at least one stake, and registers each market in marketsById
     * under its type id. Types without stakes get no market.
     */
    private static List<MatchDetailMarket> buildMarkets(List<StakeType> stakeTypes,
                                                        List<Stake> stakes,
                                                        SparseArray<MatchDetailMarket> marketsById) {
        if (stakeTypes == null
                || stakes == null || stakes.isEmpty()) {
            return null;
        }

        BetSorter.sortBaseData(stakeTypes);

        int typeCount = stakeTypes.size();
        List<MatchDetailMarket> items = new ArrayList<>(typeCount);

        for (StakeType stakeType : stakeTypes) {
            if (stakeType != null) {
                List<Stake> stakeArray = filterStakes(stakes, stakeType);
                if (!stakeArray.isEmpty()) {
                    MatchDetailMarket market = createMarket(stakeType, stakeArray);
                    items.add(market);
                    marketsById.put(market.getStakeType(), market);
                }
            }
        }

        sortMarkets(items);

        // The first markets are shown expanded.
        int count = Math.min(6, items.size());

        // Expansion happens after sorting, so pinned markets are among the expanded ones. With 4
        // markets all 4 open; with 10, only the first 6 do.
        for (int i = 0; i < count; i++) {
            items.get(i).setExpanded(true);
        }

        return items;
    }

    /**
     * The main period always comes first, followed by one entry per non-null period, in list
     * order. All of them are registered in periodsById.
     */
    private List<PeriodData> buildPeriods(List<Stake> stakes, List<StakeType> stakeTypes,
                                          List<Match> periods,
                                          SparseArray<MatchDetailMarket> marketsById) {
        List<PeriodData> result = new ArrayList<>();

        PeriodData periodData = new PeriodData();
        periodData.setPeriodName(AppSession.getInstance()
                .translate(getApplication().getString(R.string.period_name_main)));
        // The main period takes the match's own id, so stakes whose match id equals matchId belong
        // to it.
        periodData.setPeriodId(matchId);

        // Registered before its markets are built, so the main period is in periodsById even when
        // the match has no stakes.
        periodsById.put(matchId, periodData);

        List<MatchDetailMarket> matchItems = buildMarkets(stakeTypes, stakes, marketsById);
        if (matchItems != null) {
            periodData.setMatchDetailDataList(sortMarkets(matchItems));
        }

        result.add(0, periodData);

        if (periods != null) {

            for (int i = 0; i < periods.size(); i++) {
                Match match = periods.get(i);

                if (match != null) {
                    PeriodData period = createPeriod(match, marketsById);

                    result.add(period);

                    // Keyed by the period's own id, so periodsById.get(stake.getMatchId()) finds
                    // this period for stakes that carry that id.
                    periodsById.put(period.getPeriodId(), period);
                }
            }
        }
        return result;
    }

    /**
     * Returns the stored stake with that id. It returns null when no stake matches or when stakes
     * are not yet loaded, and it skips null entries.
     */
    private Stake findStake(long stakeId) {
        if (stakes != null) {

            for (Stake item : stakes) {
                if (item == null) {
                    continue;
                }

                int index = stakes.indexOf(item);
                if (index != -1) {
                    stakes.set(index, item);
                }

                if (item.getId() == stakeId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Builds the header data from the match. The sport id stays unset when the tree cache does not
     * know the match, and the team colours are fixed at red and green.
     */
    private static LiveDetailsData buildLiveDetails(Match match) {
        LiveDetailsData details = new LiveDetailsData();

        BaseData sport = SportTreeCache.getInstance().getSportByMatchId(match.getId());
        if (sport != null) {
            details.setSportId(sport.getId());
        }
        details.setScoreList(buildScores(match));
        details.setComments(match.getComments());
        details.setHomeCompetitorName(match.getHomeCompetitorName());
        details.setAwayCompetitorName(match.getAwayCompetitorName());
        details.setHomeColor(Color.RED);
        details.setAwayColor(Color.GREEN);
        details.setMatch(match);
        details.setCurrentMinute(match.getMatchTime());
        details.setMatchStartTime(DateFormatter.formatDate(match.getStartDate()));

        return details;
    }

    /**
     * The first entry is the overall score, flagged true; each part follows, flagged false. For a
     * 2:1 match with home parts ["1","1"] and away parts ["0","1"], the list is (2,1,true),
     * (1,0,false), (1,1,false).
     */
    private static List<Score> buildScores(Match match) {
        List<Score> scoreList = new ArrayList<>();

        int homeScore = match.getHomeTeamScore();
        int awayScore = match.getAwayTeamScore();
        scoreList.add(0, new Score(homeScore, awayScore, true));

        List<String> homeTimeScores = match.getHomeTimeScoreTotal();
        List<String> awayTimeScores = match.getAwayTimeScoreTotal();

        int totalParts = homeTimeScores.size();

        for (int i = 0; i < totalParts; i++) {
            // Part scores arrive as strings. A non-numeric entry throws NumberFormatException, and
            // the away list must have at least as many entries as the home list.
            int homeTimeScore = Integer.parseInt(homeTimeScores.get(i).trim());
            int awayTimeScore = Integer.parseInt(awayTimeScores.get(i).trim());
            scoreList.add(new Score(homeTimeScore, awayTimeScore, false));
        }

        return scoreList;
    }

    // Pinned markets come first.
    private static int comparePinned(MatchDetailMarket market1,
                                     MatchDetailMarket market2) {
        boolean isPinned1 = market1.isPin();

        // Subtracts the first market's flag from the second's. Equal flags give 0, so markets with
        // the same pin state keep their earlier order.
        return BetSorter.booleanToInt(market2.isPin()) - BetSorter.booleanToInt(isPinned1);
    }

    /**
     * Sorts in place and returns the same list. BetSorter's base order is applied first.
     * Collections.sort is stable, so the pin comparison then moves pinned markets ahead while
     * keeping the base order inside each group.
     */
    private static List<MatchDetailMarket> sortMarkets(List<MatchDetailMarket> matchDetailDataList) {
        BetSorter.sortBaseData(matchDetailDataList);
        Collections.sort(matchDetailDataList, LiveMatchDetailsViewModel::comparePinned);

        return matchDetailDataList;
    }

    /**
     * Merges a batch of stakes into the markets. Null entries and stakes of other matches are
     * skipped. A stake of a known type joins that type's market; a stake of an unknown type
     * creates a new market.
     */
    private synchronized void addStakes(List<Stake> stakes) {
        if (stakes == null) {
            return;
        }
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            if (stake == null) {
                continue;
            }
            // Only stakes of the main match pass this check, so the period search below can only
            // match the main period.
            if (stake.getMatchId() != matchId) {
                continue;
            }
            MatchDetailMarket matchDetailItem = marketsById.get(stake.getStakeTypeId());
            if (matchDetailItem == null) {
                // For an unknown stake type, a StakeType is built from the stake's own type id and
                // name, giving a market that holds one stake.
                StakeType stakeType = new StakeType();
                stakeType.setId(stake.getStakeTypeId());
                stakeType.setName(stake.getStakeTypeName());
                List<Stake> stakeArray = new ArrayList<>();
                stakeArray.add(stake);
                MatchDetailMarket create = createMarket(stakeType, stakeArray);
                for (int j = 0; j < periodsById.size(); j++) {
                    PeriodData valueAt = periodsById.valueAt(j);

                    if (valueAt != null
                            && valueAt.getPeriodId() == stake.getMatchId()) {
                        // The new market is appended unsorted; the loop at the end re-sorts every
                        // period.
                        valueAt.getMatchDetailDataList().add(create);
                    }
                }
                marketsById.put(create.getStakeType(), create);
                AppLog.logWarning("stackType created " + stake.getStakeTypeName());
            } else {
                List<Stake> stakeArray = matchDetailItem.getStakeArray();

                if (!containsStake(stake, stakeArray)) {
                    stakeArray.add(stake);
                }
                if (match != null) {
                    // The match's stakes are copied and cleared of nulls, because containsStake
                    // dereferences each entry. The copy is then set back, so the match list also
                    // holds the new stake.
                    List<Stake> matchStakes = match.getStakes() != null
                            ? new ArrayList<>(match.getStakes()) : new ArrayList<Stake>();
                    matchStakes.removeAll(Collections.singleton(null));
                    if (!containsStake(stake, matchStakes)) {
                        matchStakes.add(stake);
                    }
                    match.setStakes(matchStakes);
                }

                AppLog.logWarning("stack created " + stake.getStakeTypeName() + " " + stake.getStakeFullName());
            }
        }

        // Every period is re-sorted and reposted once per batch, after all of the batch's stakes
        // are applied.
        for (int i = 0; i < periodsById.size(); i++) {
            updatePeriodMarkets(periodsById.valueAt(i).getPeriodId(),
                    periodsById.valueAt(i).getMatchDetailDataList());
        }
    }

    /**
     * The list and its entries must be non-null. Each stake is found through its type's market and
     * matched by id. When a removal empties a market, that market is removed from every period
     * list and from marketsById, and the stake is dropped from the match's stakes.
     */
    private synchronized void removeStakes(List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            if (stakes.get(i).getMatchId() != matchId) {
                continue;
            }
            MatchDetailMarket matchDetailItem = marketsById.get(stakes.get(i).getStakeTypeId());
            if (matchDetailItem != null) {
                for (Iterator<Stake> iterator = matchDetailItem.getStakeArray().iterator(); iterator.hasNext(); ) {
                    Stake stake = iterator.next();

                    if (stake.getId() == stakes.get(i).getId()) {
                        // Iterator.remove deletes from the market's stake list without breaking
                        // the ongoing iteration.
                        iterator.remove();
                        AppLog.logWarning("stack deleted " + stake.getStakeTypeName() + " " + stake.getStakeFullName());

                        if (matchDetailItem.getStakeArray().isEmpty()) {
                            for (int j = 0; j < periodsById.size(); j++) {
                                PeriodData valueAt = periodsById.valueAt(j);

                                if (valueAt != null) {
                                    valueAt.getMatchDetailDataList().remove(matchDetailItem);
                                }
                                marketsById.remove(matchDetailItem.getStakeType());
                                AppLog.logWarning("stackType deleted " + stake.getStakeTypeName());

                                if (match != null && match.getStakes() != null) {
                                    List<Stake> matchStakes = new ArrayList<>(match.getStakes());
                                    for (Iterator<Stake> it = matchStakes.iterator(); it.hasNext(); ) {
                                        Stake item = it.next();
                                        if (item != null && item.getId() == stake.getId()) {
                                            it.remove();
                                        }
                                    }
                                    match.setStakes(matchStakes);
                                }
                            }
                        }

                    }
                }
            }
        }

        for (int i = 0; i < periodsById.size(); i++) {
            updatePeriodMarkets(periodsById.valueAt(i).getPeriodId(),
                    periodsById.valueAt(i).getMatchDetailDataList());
        }
    }

    /**
     * Sends request 1009 keyed by this instance's hashCode, which removeObservers uses to cancel
     * it. The stakes in each response body go to addStakes. Failures are only printed.
     */
    private void loadStakesFull() {
        ApiClient.getInstance().request(1009, hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                new Callback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<List<Stake>>> response) {

                        if (response.hasBody()) {
                            List<Stake> stakes = response.getBody().getData();

                            addStakes(stakes);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends request 1004 under the same hashCode key. Non-null stake lists in each response go to
     * removeStakes.
     */
    private void loadStakesUpdate() {
        ApiClient.getInstance().request(1004, hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                new Callback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<List<Stake>>> response) {

                        if (response.hasBody()) {
                            List<Stake> stakes = response.getBody().getData();

                            if (stakes != null) {
                                removeStakes(stakes);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                    }
                });
    }

    /**
     * Does nothing when no period has that id. Otherwise it sorts the given list in place and sets
     * it on that period.
     */
    private void updatePeriodMarkets(int matchId, List<MatchDetailMarket> matchDetailDataList) {
        PeriodData periodData = periodsById.get(matchId);
        if (periodData != null) {
            List<MatchDetailMarket> items = sortMarkets(matchDetailDataList);
            periodData.setMatchDetailDataList(items);
            // postValue allows this to run off the main thread. Observers receive the shared map
            // itself on every post.
            getPeriodsLiveData().postValue(periodsById);
        }
    }

    /**
     * Used instead of a server load when the match was opened from a super tip. Only a cached
     * super tip with the same id is used; an empty cache returns at once.
     */
    private void loadSuperTipMatch(final Match match) {
        List<SuperTipMatch> superTipMatches = AppCache.getInstance()
                .getSuperTipsLiveData()
                .getValue();

        if (CollectionUtils.isEmpty(superTipMatches)) {
            return;
        }

        for (SuperTipMatch superTipMatch : superTipMatches) {
            if (superTipMatch.getId() == match.getId()) {

                BaseData sport = SportTreeCache.getInstance().getSportByMatchId(superTipMatch.getId());
                String gId = sport.getGId();

                // asMatch builds a separate Match carrying the sport icon. Its stakes are cleared
                // here and rebuilt below from the super-tip stake types.
                Match copyOfMatch = superTipMatch.asMatch(MatchIconUtils
                        .parseIcon(SportIconUtils.getIconUrl(getApplication(), gId)));

                List<Stake> stakes = copyOfMatch.getStakes();
                stakes.clear();

                List<SuperTipStakeType> superTipStakeTypes = superTipMatch.getStakeTypes();

                for (SuperTipStakeType typeItem : superTipStakeTypes) {
                    List<StakeType> stakeTypes = copyOfMatch.getStakeTypes();
                    if (stakeTypes == null) {
                        stakeTypes = new ArrayList<>();
                        copyOfMatch.setStakeTypes(stakeTypes);
                    }

                    stakeTypes.add(typeItem.asStakeType());

                    // Each stake type contributes only its stakes that belong to this match id.
                    List<Stake> originalStakes = typeItem.getOriginalStakes(match.getId());
                    if (!CollectionUtils.isEmpty(originalStakes)) {
                        stakes.addAll(originalStakes);
                    }
                }

                List<Match> periods = copyOfMatch.getPeriods();
                if (periods != null) {
                    BetSorter.sortMatchesByPeriod(periods);
                }

                // The rebuilt match follows the same path as a match loaded from the server.
                onMatchPrepared(copyOfMatch);
            }
        }
    }

    /**
     * Forgets the loaded match and its lists and empties both maps. matchId, details and sportId
     * are kept.
     */
    @Override
    public void clearMatches() {
        super.clearMatches();

        this.tabs = null;
        this.stakes = null;
        this.stakeTypes = null;
        this.periods = null;
        this.match = null;

        periodsById.clear();
        marketsById.clear();
    }

    /**
     * This getter and the others below create their LiveData on first use, so callers never
     * receive null.
     */
    public MutableLiveData<Pair<Integer, Boolean>> getPinLiveData() {
        if (pinLiveData == null) {
            pinLiveData = new MutableLiveData<>();
        }
        return pinLiveData;
    }

    MutableLiveData<LiveDetailsData> getDetailsLiveData() {
        if (detailsLiveData == null) {
            detailsLiveData = new MutableLiveData<>();
        }
        return detailsLiveData;
    }

    MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    @Override
    public void updateStakeSelection(Stake stake) {
        if (this.stakes != null) {
            for (Stake item : this.stakes) {
                if (item.getId() == stake.getId()) {
                    item.setSelected(SettingsStore.getInstance().isStakeSelected(item));
                }
            }
        }
    }

    MutableLiveData<List<MatchDetailData>> getTabsLiveData() {
        if (tabsLiveData == null) {
            tabsLiveData = new MutableLiveData<>();
        }
        return tabsLiveData;
    }

    MutableLiveData<SparseArrayCompat<PeriodData>> getPeriodsLiveData() {
        if (periodsLiveData == null) {
            periodsLiveData = new MutableLiveData<>();
        }
        return periodsLiveData;
    }

    /**
     * Marks the screen as loading and records the match. It then starts the match-update and the
     * two stake requests before loading the match itself.
     */
    void openMatch(final Match match, boolean selectAllStakes, boolean isFromSuperTip) {
        setLoading(true);

        this.match = match;
        this.selectAllStakes = selectAllStakes;

        fetchMatchUpdate();
        loadStakesUpdate();
        loadStakesFull();

        // Set before the match is loaded, because onMatchPrepared drops any prepared match whose
        // id differs from matchId.
        matchId = match.getId();

        if (isFromSuperTip) {
            loadSuperTipMatch(match);
        } else {
            loadMatch(match.getId(), true, true, true, true);
        }
    }

    public MutableLiveData<Match> getMatchLiveData() {
        if (matchLiveData == null) {
            matchLiveData = new MutableLiveData<>();
        }
        return matchLiveData;
    }

    void pinMarket(boolean pinned, int stakeTypeId) {
        // With no known sport there is nothing to key the pin by, so the call has no effect.
        if (sportId == 0) {
            return;
        }

        if (pinned) {
            FavoriteUtils.addPin(stakeTypeId, sportId);
        } else {
            FavoriteUtils.removePin(stakeTypeId, sportId);
        }

        // Each period holds its own market objects, so the flag is set in every period. Every
        // period is then re-sorted and posted, including any period without that market.
        for (int i = 0; i < periodsById.size(); i++) {
            PeriodData valueAt = periodsById.valueAt(i);

            if (valueAt != null) {
                List<MatchDetailMarket> matchDetailDataList = valueAt.getMatchDetailDataList();
                MatchDetailMarket market = findMarket(matchDetailDataList, stakeTypeId);

                if (market != null) {
                    market.setPin(pinned);
                }

                updatePeriodMarkets(valueAt.getPeriodId(), matchDetailDataList);
            }
        }
    }

    /**
     * Acts only on the first loaded stake with that id: it clears the stored selection, then posts
     * the stake as an event.
     */
    void removeStake(long stakeId) {
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) {
                if (stakes.get(i).getId() == stakeId) {
                    removeSelectedStake(stakes.get(i));
                    StakeEvents.post(stakes.get(i));
                    break;
                }
            }
        }
    }

    @Override
    public boolean tryRemoveStake(Stake stake) {
        // Gives the stake its period name and parent match id before redacting it. Both match
        // subscriptions are renewed only when the redaction succeeds, and the redact result is
        // returned.
        PeriodData period = periodsById.get(stake.getMatchId());

        if (period != null) {
            stake.setPeriodName(period.getPeriodName());
        }
        stake.setParentMatchId(matchId);
        boolean result = PreferencesRedactor.getInstance().redact(stake);

        if (result) {
            subscribeToMatch(stake.getMatchId());
            subscribeToMatch(matchId);
        }
        return result;
    }

    public void removeSelectedStake(Stake stake) {
        // Gives the stake its period name, period type and parent match id before removing it from
        // stored settings. It then resubscribes the main match and the stake's own match, and
        // refreshes stakes.
        PeriodData period = periodsById.get(stake.getMatchId());

        if (period != null) {
            stake.setPeriodName(period.getPeriodName());
            stake.setMatchPeriodTypeId(period.getMatchPeriodTypeId());
        }
        stake.setParentMatchId(matchId);

        SettingsStore.getInstance().removeStake(stake);

        subscribeMatchItems(matchId, null);
        subscribeMatchItems(stake.getMatchId(), null);

        fetchStakesUpdate();
    }

    @Override
    protected void onNoMatch() {
        setLoading(false);

        if (match != null) {
            match.setComments(getApplication().getString(R.string.match_finish_text));
            match.setMatchTime(0);
        }

        unsubscribeMatch(matchId, null);
    }

    @Override
    public void fetchMatchUpdate() {
        ApiClient.getInstance().request(1013, hashCode(),
                new TypeReference<ResponseModel<Match>>() {
                },
                new Callback<ResponseModel<Match>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<Match>> response) {

                        if (response.hasBody()) {
                            Match newMatch = response.getBody().getData();

                            // Updates are merged only into the open match; a response for any
                            // other id is ignored.
                            if (match != null
                                    && newMatch != null
                                    && match.getId() == newMatch.getId()) {
                                match.update(newMatch);

                                // details exists only after onMatchPrepared, so before that the
                                // merged data is kept but nothing is posted.
                                if (details != null) {
                                    details.setCurrentMinute(match.getMatchTime());
                                    details.setScoreList(buildScores(match));
                                    getMatchLiveData().postValue(match);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        setLoading(false);
                        AppLog.logWarning(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onMatchMissing(int matchId) {
        if (periods == null || periods.isEmpty()) {
            return;
        }
        for (Match period : periods) {
            MarketUtils.updateMatchStakes(period);
        }
    }

    @Override
    protected void onMatchPrepared(final Match preparedMatch) {
        if (preparedMatch.getId() != matchId) {
            return;
        }

        // The first prepared match is adopted as is. Later ones are merged through updateFull,
        // which keeps the same instance for anyone holding it.
        if (match == null) {
            match = preparedMatch;
        } else {
            match.updateFull(preparedMatch);
        }

        if (matches != null) {
            matches.put(preparedMatch.getId(), match);
        }

        BaseData sport = SportTreeCache.getInstance()
                .getSportByMatchId(preparedMatch.getId());

        // 0 when the sport is unknown, which turns pinMarket into a no-op.
        sportId = sport != null ? sport.getId() : 0;

        boolean isPinned = FavoriteUtils.isFavorite(preparedMatch.getId());

        match.setFavorite(isPinned);

        // These lists come from preparedMatch, not from the merged match.
        periods = preparedMatch.getPeriods();
        stakeTypes = preparedMatch.getStakeTypes();
        stakes = preparedMatch.getStakes();

        details = buildLiveDetails(match);
        // Building the tabs fills periodsById and marketsById before the tabs are posted.
        tabs = buildTabs(preparedMatch, stakes, stakeTypes, periods);

        subscribeMatchItems(match.getId(), null);
        fetchStakesUpdate();

        setLoading(false);

        getTabsLiveData().postValue(tabs);
        getDetailsLiveData().postValue(details);
    }

    @Override
    protected void updateStakeFactor(final Stake stake) {
        if (stake != null) {
            Stake liveStake = findStake(stake.getId());

            if (liveStake != null) {
                if (stake.getMatchId() == matchId) {

                    MarketUtils.updateMatchStakes(match);
                } else {
                    onMatchMissing(stake.getMatchId());
                }

                liveStake.setFactorUpdate(stake.getFactor());
            }
        }

    }

    @Override
    public void removeObservers(final LifecycleOwner owner) {
        super.removeObservers(owner);

        unsubscribeMatch(matchId, null);

        // Each request is cancelled with the same request code and hashCode key it was sent with.
        ApiClient.getInstance().cancelRequest(1004, hashCode());
        ApiClient.getInstance().cancelRequest(1009, hashCode());
        ApiClient.getInstance().cancelRequest(1013, hashCode());

        unsubscribeAll();

        getTabsLiveData().removeObservers(owner);
        getPeriodsLiveData().removeObservers(owner);
        getMatchLiveData().removeObservers(owner);
        getMessageLiveData().removeObservers(owner);
        getDetailsLiveData().removeObservers(owner);

        // Cached match state is cleared last, once subscriptions and requests are stopped.
        clearMatches();
    }
}
