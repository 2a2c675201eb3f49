package com.selvetia.totogaming.application.redact;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stakes chosen as replacements while a placed coupon is edited, at most one per match.
 */
public final class PreferencesRedactor {

    private static final PreferencesRedactor instance = new PreferencesRedactor();

    private final List<Stake> stakes = new ArrayList<>();
    private final ChequeRedactState state = new ChequeRedactState();

    private PreferencesRedactor() {
    }

    public static PreferencesRedactor getInstance() {
        return instance;
    }

    public ChequeRedactState getState() {
        return state;
    }

    /**
     * Adds the stake unless it is already chosen or the most replacements are reached.
     */
    public synchronized boolean addStake(Stake stake) {
        if (containsStake(stake)
                || (state.getMaxCount() > 0 && stakes.size() >= state.getMaxCount())) {
            return false;
        }
        stakes.add(stake);
        state.setCurrentCount(stakes.size());
        return true;
    }

    /**
     * Chooses the stake as its match's replacement; a stake chosen earlier for the same match is
     * dropped.
     */
    public synchronized boolean redact(Stake stake) {
        for (Iterator<Stake> it = stakes.iterator(); it.hasNext(); ) {
            Stake chosen = it.next();
            if (chosen.getMatchId() == stake.getMatchId() && chosen.getId() != stake.getId()) {
                it.remove();
            }
        }
        return addStake(stake);
    }

    public synchronized boolean containsStake(Stake stake) {
        for (Stake chosen : stakes) {
            if (chosen.getId() == stake.getId()) {
                return true;
            }
        }
        return false;
    }

    public boolean isStakeSelected(Stake stake) {
        return containsStake(stake);
    }

    /** Drops the stakes of a match the feed deleted. */
    public synchronized void onMatchDeleted(int matchId) {
        for (Iterator<Stake> it = stakes.iterator(); it.hasNext(); ) {
            if (it.next().getMatchId() == matchId) {
                it.remove();
            }
        }
        state.setCurrentCount(stakes.size());
    }
}
