/*
 * Recomputes stake factors from profit values kept in the sport tree cache, and applies profit
 * changes pushed over the socket API. subscribeAll registers handlers for profits added or removed
 * at sport, tournament and match level. Each handler changes the owning object's profits and then
 * queues a recalculation for the affected matches' stakes. Recalculation runs on a two-thread
 * pool: it groups stakes by type, finds a profit for each stake, and writes the new factor back
 * with setFactorUpdate on the same Stake objects. A separate stake-profit message is only
 * forwarded to LiveData for observers.
 */
package app.velderio;

import androidx.collection.SparseArrayCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Profit;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeProfit;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import net.elvilio.ApiClient;
import net.elvilio.Callback;
import net.elvilio.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.core.type.TypeReference;

import org.msgpack.core.annotations.Nullable;

import app.core.SportTreeCache;

public final class StakeProfitUpdater {

    /**
     * Holds the latest stake-profit message. The socket listener writes it with postValue, and
     * getStakeProfits exposes it read-only.
     */
    private static final MutableLiveData<StakeProfit> stakeProfitData = new MutableLiveData<>();

    /**
     * Two worker threads run queued recalculations. updateStakes is synchronized, so the grouping
     * and factor writes still run one list at a time.
     */
    private static final Executor executor = Executors.newFixedThreadPool(2);

    /**
     * Receives stakes of a single type, so the sum of inverse factors in calculateFactor covers
     * only that type. A -1 from getStakeFactor means no profit was found at any level, and
     * setFactorUpdate is then not called for that stake.
     */
    private static void updateFactors(List<Stake> stakeList) {
        if (stakeList == null || stakeList.isEmpty()) {
            return;
        }
        for (Stake stake : stakeList) {
            double resolvedFactor = getStakeFactor(stake);

            if (resolvedFactor == -1) {
                continue;
            }
            stake.setFactorUpdate(calculateFactor(stakeList, stake, resolvedFactor));
        }
    }

    /**
     * Groups stakes in a SparseArrayCompat keyed by stake type id, keeping input order within each
     * group, then recalculates each group. It is synchronized on the class, so calls from the two
     * executor threads run one after another.
     */
    public static synchronized void updateStakes(List<Stake> stakeList) {
        // stakes grouped by stake type id
        SparseArrayCompat<List<Stake>> groupedStakes = new SparseArrayCompat<>();

        for (Stake stake : stakeList) {
            List<Stake> sameTypeStakes = groupedStakes.get(stake.getStakeTypeId());
            if (sameTypeStakes == null) {
                sameTypeStakes = new ArrayList<>();
                groupedStakes.put(stake.getStakeTypeId(), sameTypeStakes);
            }
            sameTypeStakes.add(stake);
        }

        for (int i = 0; i < groupedStakes.size(); i++) {
            List<Stake> list = groupedStakes.valueAt(i);
            updateFactors(list);
        }
    }

    /**
     * Each stake list is copied before queueing, so the background thread iterates its own list,
     * but the Stake objects inside are shared and updated in place. Period stakes are queued only
     * when the match itself has stakes, because the method returns before the period loop
     * otherwise.
     */
    public static void updateMatchStakes(Match match) {
        List<Stake> stakes = match.getOriginalStakes();
        if (stakes != null && !stakes.isEmpty()) {
            updateStakesAsync(new ArrayList<>(stakes));
        } else {
            return;
        }

        if (match.getPeriods() != null && !match.getPeriods().isEmpty()) {
            for (Match period : match.getPeriods()) {
                stakes = period.getOriginalStakes();
                if (stakes != null && !stakes.isEmpty()) {
                    updateStakesAsync(new ArrayList<>(stakes));
                }
            }
        }
    }

    /**
     * Only queues the work, so factors change some time after this returns. The caller should not
     * change the list afterwards.
     */
    public static void updateStakesAsync(List<Stake> stakeListCopy) {
        executor.execute(() -> updateStakeList(stakeListCopy));
    }

    private static void updateStakeList(List<Stake> stakeList) {
        updateStakes(stakeList);
    }

    /**
     * For a positive profit, sums 1/factor over the group, halves that sum for the listed type
     * ids, and replaces sums outside (1.005, 1.1236]. It then computes factor × sum ÷ (100 / (100
     * − profit)). Example: factors 1.8 and 2.0 sum to about 1.0556, and profit 5 gives a divisor
     * of about 1.0526. The stake at 1.8 becomes about 1.805, which is cut to 180 hundredths, so
     * 1.80. A zero or negative profit moves the factor by (factor − 1) × profit / 100 instead.
     */
    private static double calculateFactor(List<Stake> stakeList, Stake stake, double profit) {
        double newFactor;
        double factorsFeed = 0;

        if (profit > 0) {
            if (stakeList == null) {
                return stake.getFactor();
            }
            for (Stake item : stakeList) {
                // A zero factor makes this sum infinite, and the range check below then replaces
                // it with the default.
                factorsFeed += (1 / item.getFactor());
            }

            switch (stake.getStakeTypeId()) {
                case 37:
                case 687:
                case 699:
                case 459:
                case 600:
                case 601:
                case 602:
                    factorsFeed = factorsFeed / 2.0;
                    break;
            }

            // margins outside the accepted range fall back to the default one
            if (factorsFeed <= 1.005 || factorsFeed > 1.1236) {
                factorsFeed = 1.1236;
            }

            // The int cast truncates to whole hundredths rather than rounding; the division back
            // by 100 follows after the branch.
            newFactor = (int) (((stake.getFactor() * factorsFeed) / (100.0 / (100.0 - profit))) * 100);
        } else {
            // Example: factor 3.0 with profit −50 gives 3.0 + 2.0 × −0.5 = 2.0. A profit of 0 only
            // truncates the factor to hundredths.
            newFactor = (int) ((stake.getFactor() + (stake.getFactor() - 1.0) * (profit / 100.0)) * 100);
        }

        newFactor /= 100.0;
        // Any result at or below 1 becomes 1.01.
        if (newFactor <= 1) {
            newFactor = 1.01;
        }
        return newFactor;
    }

    private static double getStakeFactor(Stake stake) {
        // When the stake carries a calculated value, that value is used as the profit directly and
        // the cache is not consulted.
        double factor = stake.getCalculatedFactor() != null ? stake.getCalculatedFactor() : resolveProfit(stake);
        return factor;
    }

    /**
     * Searches from the match outward: first match profits, then tournament, then championship,
     * then sport profits. Each level's map is keyed by the stake's type id, and the first profit
     * that findProfit accepts is returned. -1 means nothing matched at any level.
     */
    private static double resolveProfit(Stake stake) {
        Profit profit = null;
        SportTreeCache mTreeCache = SportTreeCache.getInstance();

        Map<Integer, List<Profit>> profits = mTreeCache.getMatchProfits(stake.getRealMatchId());
        if (profits != null && !profits.isEmpty()) {
            profit = findProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        Tournament tournament = mTreeCache.getTournamentById(stake.getRealMatchId());

        if (tournament != null) {
            profits = mTreeCache.getTournamentProfits(tournament.getId());
        }

        if (profits != null && !profits.isEmpty()) {
            profit = findProfit(stake, profits.get(stake.getStakeTypeId()));
        }
        if (profit != null) {
            return profit.getProfit();
        }

        if (tournament != null) {
            profits = mTreeCache.getChampionshipProfits(tournament.getChampionshipIId());
        }

        if (profits != null && !profits.isEmpty()) {
            profit = findProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        BaseData sport = mTreeCache.getSportByMatchId(stake.getRealMatchId());
        if (sport != null) {
            profits = mTreeCache.getSportProfits(sport.getId());
        }

        if (profits != null && !profits.isEmpty()) {
            profit = findProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        return -1;
    }

    @Nullable
    private static Profit findProfit(Stake stake, List<Profit> eventProfits) {
        if (eventProfits != null && !eventProfits.isEmpty()) {
            // A super-main-only stake asks for main type 2 and a main-only stake for type 1. A
            // stake that is both tries 2, then 1, then 0, and one that is neither asks for 0.
            // Every lookup also requires the live flag to match.
            if (stake.isMain() || stake.isSuperMain()) {
                if (!stake.isMain()) {
                    return findProfitOfType(2, stake.isLive(), eventProfits);
                }

                if (!stake.isSuperMain()) {
                    return findProfitOfType(1, stake.isLive(), eventProfits);
                }

                Profit profit = findProfitOfType(2, stake.isLive(), eventProfits);
                if (profit == null) {
                    profit = findProfitOfType(1, stake.isLive(), eventProfits);
                    if (profit == null) {
                        return findProfitOfType(0, stake.isLive(), eventProfits);
                    }
                }
                return profit;
            }
            return findProfitOfType(0, stake.isLive(), eventProfits);
        }
        return null;
    }

    @Nullable
    private static Profit findProfitOfType(int profitMainType, boolean isLive, List<Profit> eventProfits) {
        // Returns the first entry in list order whose main type and live flag both match; later
        // duplicates are ignored.
        for (Profit profit : eventProfits) {
            if (profit.getMainType() == profitMainType && isLive == profit.isForLive()) {
                return profit;
            }
        }
        return null;
    }

    public static LiveData<StakeProfit> getStakeProfits() {
        return stakeProfitData;
    }

    private static void onSportProfitsAdded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleSportProfits(response, false);
    }

    private static void onTournamentProfitsAdded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleTournamentProfits(response, false);
    }

    private static void onMatchProfitsAdded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleMatchProfits(response, false);
    }

    private static void onSportProfitsRemoved(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleSportProfits(response, true);
    }

    private static void onTournamentProfitsRemoved(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleTournamentProfits(response, true);
    }

    private static void onMatchProfitsRemoved(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleMatchProfits(response, true);
    }

    /**
     * Each map entry holds the profits of one type. The owning match comes from the first profit's
     * object id, so the whole entry is treated as belonging to that match. Empty lists and unknown
     * matches are skipped.
     */
    private static void handleMatchProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean isRemove) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> profitsMap = response.getBody().getData();

            SportTreeCache mTreeCache = SportTreeCache.getInstance();

            for (Map.Entry<Integer, List<Profit>> profitEntry : profitsMap.entrySet()) {
                Integer profitType = profitEntry.getKey();
                List<Profit> matchProfits = profitEntry.getValue();

                if (matchProfits.isEmpty()) {
                    continue;
                }

                Match match = mTreeCache.getMatchById(matchProfits.get(0).getObjectId());
                if (match == null) {
                    continue;
                }

                Map<Integer, List<Profit>> eventProfits = match.getProfits();

                // A removal drops the type from the match's own profit map, while an addition goes
                // through the cache. Either change is made before the recalculation is queued.
                if (isRemove) {
                    if (eventProfits == null || eventProfits.isEmpty()) {
                        continue;
                    }
                    eventProfits.remove(profitType);
                } else {
                    mTreeCache.setMatchProfits(profitType, matchProfits, match);
                }

                updateMatchStakes(match);
            }
        }
    }

    /**
     * The sport is found from the first profit's object gid and live flag. After the change, every
     * match under every championship and tournament of that sport is queued for recalculation,
     * which can mean many tasks.
     */
    private static void handleSportProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean isRemove) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> profitsMap = response.getBody().getData();

            SportTreeCache mTreeCache = SportTreeCache.getInstance();

            for (Map.Entry<Integer, List<Profit>> profitEntry : profitsMap.entrySet()) {
                Integer profitType = profitEntry.getKey();
                List<Profit> sportProfits = profitEntry.getValue();

                if (sportProfits.isEmpty()) {
                    continue;
                }

                Sport sport = mTreeCache.findSportByGid(sportProfits.get(0).getObjectGId(), sportProfits.get(0).isForLive());
                if (sport == null) {
                    continue;
                }

                Map<Integer, List<Profit>> eventProfits = sport.getProfits();

                if (isRemove) {
                    if (eventProfits == null || eventProfits.isEmpty()) {
                        continue;
                    }
                    eventProfits.remove(profitType);
                } else {
                    mTreeCache.setSportProfits(profitType, sportProfits, sport);
                }

                List<Championship> championships = sport.getChampionships();
                if (championships != null && !championships.isEmpty()) {
                    for (Championship championship : championships) {
                        List<Tournament> tournaments = championship.getTournaments();

                        if (tournaments != null && !tournaments.isEmpty()) {
                            for (Tournament tournament : tournaments) {
                                List<Match> matches = tournament.getMatches();
                                if (matches != null && !matches.isEmpty()) {
                                    for (Match match : matches) {
                                        updateMatchStakes(match);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The tournament is found through its tree reference, using the first profit's object gid.
     * Only that tournament's own matches are recalculated.
     */
    private static void handleTournamentProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean isRemove) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> profitsMap = response.getBody().getData();
            SportTreeCache mTreeCache = SportTreeCache.getInstance();

            for (Map.Entry<Integer, List<Profit>> profitEntry : profitsMap.entrySet()) {
                Integer profitType = profitEntry.getKey();
                List<Profit> tournamentProfits = profitEntry.getValue();

                if (tournamentProfits.isEmpty()) {
                    continue;
                }

                TreeReferences reference = mTreeCache.getTournamentReference(tournamentProfits.get(0).getObjectGId());
                if (reference == null) {
                    continue;
                }

                Tournament tournament = reference.getTournament();
                Map<Integer, List<Profit>> eventProfits = tournament.getProfits();

                if (isRemove) {
                    if (eventProfits == null || eventProfits.isEmpty()) {
                        continue;
                    }
                    eventProfits.remove(profitType);
                } else {
                    mTreeCache.setTournamentProfits(profitType, tournamentProfits, tournament);
                }

                List<Match> matches = tournament.getMatches();
                if (matches != null && !matches.isEmpty()) {
                    for (Match match : matches) {
                        updateMatchStakes(match);
                    }
                }
            }
        }
    }

    /**
     * Registers one callback per request type on the shared client, passing the client's own hash
     * code as the second argument. The anonymous TypeReference keeps the generic type, so Jackson
     * reads the body as a map from type id to profit lists.
     */
    private static void subscribe(int requestType, Consumer<Response<ResponseModel<Map<Integer, List<Profit>>>>> consumer) {
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.addListener(requestType, apiClient.hashCode(), new TypeReference<ResponseModel<Map<Integer, List<Profit>>>>() {
                }, new Callback<ResponseModel<Map<Integer, List<Profit>>>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
                        consumer.accept(response);
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                    }
                }
        );
    }

    /**
     * Pairs each request type with an added or removed handler for sport, tournament or match
     * profits. Type 1018 is forwarded to the LiveData instead.
     */
    public static void subscribeAll() {
        ApiClient apiClient = ApiClient.getInstance();

        subscribe(1015, (response) -> onSportProfitsAdded(response));
        subscribe(1016, (response) -> onTournamentProfitsAdded(response));
        subscribe(1017, (response) -> onMatchProfitsAdded(response));
        subscribe(1019, (response) -> onSportProfitsRemoved(response));
        subscribe(1020, (response) -> onTournamentProfitsRemoved(response));
        subscribe(1021, (response) -> onMatchProfitsRemoved(response));

        apiClient.addListener(1018, apiClient.hashCode(), new TypeReference<ResponseModel<StakeProfit>>() {
                }, new Callback<ResponseModel<StakeProfit>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<StakeProfit>> response) {
                        if (response.hasBody() && response.getBody() != null && response.getBody().getData() != null) {
                            // postValue may be called from any thread. If several values arrive
                            // before the main thread runs, observers see only the last one.
                            getStakeProfitLiveData().postValue(response.getBody().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                    }
                }
        );
    }

    /**
     * Returns the mutable holder to code in this package; outside callers get the read-only view
     * from getStakeProfits.
     */
    static MutableLiveData getStakeProfitLiveData() {
        return stakeProfitData;
    }
}
