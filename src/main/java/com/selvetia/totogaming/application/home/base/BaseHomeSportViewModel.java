package com.selvetia.totogaming.application.home.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import app.core.SportTreeCache;

/**
 * Top events of one sport on the home screen: the events (of type T) are loaded as matches and
 * shown as the list that buildItems makes from them.
 *
 * @param <T> the kind of event the sport's top list is loaded as
 */
public abstract class BaseHomeSportViewModel<T> extends HomeBaseViewModel {

    /** The sport shown; set by canLoadTopPrematches. */
    protected Sport sport;

    public BaseHomeSportViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract MutableLiveData<List<BaseData>> getResultsLiveData();

    protected abstract List<BaseData> buildItems(List<Match> matches, Sport sport);

    /**
     * Takes the sport from the sport tree cache; its top events can be loaded only when the cache
     * knows it.
     */
    protected boolean canLoadTopPrematches(int sportId) {
        for (Sport cached : SportTreeCache.getInstance().getSportsForDisplay()) {
            if (cached.getId() == sportId) {
                sport = cached;
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the matches with their stakes, periods and stake types, and subscribes to them.
     */
    protected void requestMatches(List<Integer> matchIds, int subscribeActionId, boolean isPeriodLoad,
                                  boolean isFromCache, boolean isStakeLoad, boolean isStakeCountLoad) {
        setLoading(true);
        loadMatches(matchIds, subscribeActionId, isPeriodLoad, isFromCache, isStakeLoad, isStakeCountLoad);
    }
}
