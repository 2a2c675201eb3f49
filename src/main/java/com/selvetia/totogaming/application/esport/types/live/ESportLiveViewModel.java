package com.selvetia.totogaming.application.esport.types.live;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

/**
 * Match updates of the e-sport lists. Loaded matches that are live now are posted as the live
 * matches; subclasses may use the loaded matches otherwise by overriding onMatchesUpdated.
 */
public class ESportLiveViewModel extends BaseMatchUpdateViewModel {

    private MutableLiveData<List<Match>> liveMatchesLiveData;

    public ESportLiveViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<Match>> getLiveMatchesLiveData() {
        if (liveMatchesLiveData == null) {
            liveMatchesLiveData = new MutableLiveData<>();
        }
        return liveMatchesLiveData;
    }

    /**
     * The matches of every tournament of the championships, in order; null when there are none.
     */
    protected List<Match> collectMatches(List<Championship> championships) {
        List<Match> result = new ArrayList<>();
        for (Championship championship : championships) {
            List<Tournament> tournaments = championship.getTournaments();
            if (tournaments == null) {
                continue;
            }
            for (Tournament tournament : tournaments) {
                if (tournament != null && tournament.getMatches() != null) {
                    result.addAll(tournament.getMatches());
                }
            }
        }
        return result.isEmpty() ? null : result;
    }

    /**
     * Follows the stake selection of the bet slip for the loaded matches.
     */
    protected void startUpdates() {
        addFavoritesListener();
        fetchStakesUpdate();
    }

    @Override
    protected void onMatchesReady(SparseArrayCompat<Match> matches) {
        onMatchesUpdated(matches);
    }

    protected void onMatchesUpdated(SparseArrayCompat<Match> matches) {
        List<Match> live = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            if (matches.valueAt(i).isLiveNow()) {
                live.add(matches.valueAt(i));
            }
        }
        setLoading(false);
        getLiveMatchesLiveData().postValue(live);
    }

    public void detachObservers(@NonNull LifecycleOwner owner) {
        removeObservers(owner);
        removeFavoritesListener();
        unsubscribeAll();
    }
}
