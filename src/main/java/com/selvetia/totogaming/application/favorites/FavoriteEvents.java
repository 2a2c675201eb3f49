/*
 * Holds process-wide LiveData channels for favorite changes and stake objects, created once in the
 * static block. Only code in this package can publish through the post methods, while other code
 * reads them through the getters, typed as read-only LiveData. Posting works from any thread.
 */
package com.selvetia.totogaming.application.favorites;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public final class FavoriteEvents {

    /**
     * Each event pairs an id with true when it became a favorite and false when it was removed;
     * posts made before the main thread dispatches collapse to the latest one.
     */
    private static final MutableLiveData<Pair<Integer, Boolean>> selectionEvents;
    private static final MutableLiveData<Stake> stakeEvents;

    static {
        selectionEvents = new MutableLiveData<>();
        stakeEvents = new MutableLiveData<>();
    }

    static void postFavoriteSelected(int id) {
        selectionEvents.postValue(new Pair<>(id, true));
    }

    static void postStake(Stake stake) {
        stakeEvents.postValue(stake);
    }

    static void postFavoriteDeselected(int id) {
        selectionEvents.postValue(new Pair<>(id, false));
    }

    public static LiveData<Pair<Integer, Boolean>> getSelectionEvents() {
        return selectionEvents;
    }

    public static LiveData<Stake> getStakeEvents() {
        return stakeEvents;
    }
}
