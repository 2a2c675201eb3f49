/*
 * Process-wide bet slip held by a single eagerly created instance. Stakes are kept in a list that
 * is unique by stake id, and each change posts a copy of the list and its size to LiveData for
 * observers. List access is synchronized on the instance, while the stake amount and the static
 * bet type are set without that lock. getStakes and notifyChanged hand out copies, so callers do
 * not get the internal list.
 */
package jalvedor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.SportTreeCache;

/**
 * The bet slip: the selected stakes, the stake amount and the balance type the bet is placed
 * from (1 real, 2 bonus, 3 tournament). Observers get the stake list and its size on every
 * change.
 */
public final class SettingsStore {

    private static final SettingsStore INSTANCE = new SettingsStore();

    /**
     * Static and shared by every caller, starting at 1; setValue must be called on the main
     * thread.
     */
    private static final MutableLiveData<Integer> betType = new MutableLiveData<>(1);

    private final List<Stake> stakes = new ArrayList<>();
    private final MutableLiveData<List<Stake>> bets = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Integer> pendingCount = new MutableLiveData<>(0);
    private double stakeAmount;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public static void setBetType(int type) {
        betType.setValue(type);
    }

    public static boolean isTournament() {
        // True only for bet type 3, the tournament balance.
        return betType.getValue() == 3;
    }

    public LiveData<Integer> getBetType() {
        return betType;
    }

    public synchronized void addStake(Stake stake) {
        // A stake whose id is already present is ignored and posts no update.
        if (stake != null && indexOf(stake.getId()) < 0) {
            stakes.add(stake);
            notifyChanged();
        }
    }

    public synchronized void removeStake(Stake stake) {
        if (stake != null) {
            int index = indexOf(stake.getId());
            if (index >= 0) {
                stakes.remove(index);
                notifyChanged();
            }
        }
    }

    public synchronized boolean containsStake(Stake stake) {
        return stake != null && indexOf(stake.getId()) >= 0;
    }

    public boolean isStakeSelected(Stake stake) {
        return containsStake(stake);
    }

    /**
     * Drops every stake of a match that the feed deleted.
     */
    public synchronized void onMatchDeleted(int matchId) {
        boolean changed = false;
        for (Iterator<Stake> it = stakes.iterator(); it.hasNext(); ) {
            Stake stake = it.next();
            // A stake is dropped when either its match id or its real match id equals the deleted
            // match.
            if (stake.getMatchId() == matchId || stake.getRealMatchId() == matchId) {
                it.remove();
                changed = true;
            }
        }
        // At most one update is posted per call, and only if something was removed.
        if (changed) {
            notifyChanged();
        }
    }

    /**
     * Looks the match up in the sport tree cache; the slip itself is not read.
     */
    public Match getMatchById(int matchId) {
        return SportTreeCache.getInstance().getMatchById(matchId);
    }

    public synchronized List<Stake> getStakes() {
        return new ArrayList<>(stakes);
    }

    public List<Stake> getSelections() {
        return getStakes();
    }

    public synchronized int getBetCount() {
        return stakes.size();
    }

    public synchronized boolean hasStakes() {
        return !stakes.isEmpty();
    }

    /**
     * A stake that is not active is locked and blocks placing the bet.
     */
    public synchronized boolean hasLockedStakes() {
        for (Stake stake : stakes) {
            if (!stake.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Product of the stakes' odds (the recalculated odd where one exists); 0 with no stakes.
     */
    public synchronized double getMultiplier() {
        if (stakes.isEmpty()) {
            // An empty slip returns 0, not the empty product 1.
            return 0;
        }
        double multiplier = 1;
        for (Stake stake : stakes) {
            // Uses the calculated factor when it is non-null, otherwise the plain factor. For
            // example, odds 1.5 and 2.0 give 3.0.
            multiplier *= stake.getCalculatedFactor() != null ? stake.getCalculatedFactor() : stake.getFactor();
        }
        return multiplier;
    }

    public void setStakeAmount(double amount) {
        this.stakeAmount = amount;
    }

    /**
     * Writes the same field as setStakeAmount.
     */
    public void setFavoriteAmount(double amount) {
        this.stakeAmount = amount;
    }

    public double getStakeAmount() {
        return stakeAmount;
    }

    public LiveData<List<Stake>> getBets() {
        return bets;
    }

    public LiveData<Integer> getPendingCount() {
        return pendingCount;
    }

    public synchronized void notifyChanged() {
        // postValue works from any thread and delivers on the main thread later; several posts
        // before delivery collapse into the last one.
        bets.postValue(new ArrayList<>(stakes));
        pendingCount.postValue(stakes.size());
    }

    /**
     * Linear search by id. Every caller is synchronized, so the lock is already held here.
     */
    private int indexOf(long stakeId) {
        for (int i = 0; i < stakes.size(); i++) {
            if (stakes.get(i).getId() == stakeId) {
                return i;
            }
        }
        return -1;
    }
}
