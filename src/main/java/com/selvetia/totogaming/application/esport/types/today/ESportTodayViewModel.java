/*
 * Builds the e-sport today championship list. loadChampionships takes the filtered championships
 * from SportTreeCache; for a new list it requests the matches under request id 1481 and starts
 * updates. onMatchesUpdated then merges the updated matches into each tournament, takes tournament
 * and championship ordering from the first match, and posts the sorted list. A list equal to the
 * stored one skips the request and reposts the sorted stored list. detachObservers removes the
 * owner's observers and forgets the stored list.
 */
package com.selvetia.totogaming.application.esport.types.today;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.collection.SparseArrayCompat;

import com.selvetia.totogaming.application.esport.types.live.ESportLiveViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.core.SportTreeCache;

import java.util.ArrayList;
import java.util.List;

import app.velderio.BetSorter;
import app.velderio.CollectionUtils;

public final class ESportTodayViewModel extends ESportLiveViewModel {

    private MutableLiveData<List<Championship>> championshipsLiveData;
    /**
     * Copy of the last list sent for matches; it is null before the first load and after
     * detachObservers, and then onMatchesUpdated does nothing.
     */
    private List<Championship> todayChampionships;

    public ESportTodayViewModel(@NonNull Application application) {
        super(application);
    }

    private void updateChampionships(List<Championship> championships) {
        // List.equals compares elements in order by their equals, so an equal list counts as
        // unchanged even as a new object. Example: loading twice with no cache change reposts the
        // sorted stored list the second time and makes no new match request.
        if (championships.equals(todayChampionships)) {
            getChampionshipsLiveData().postValue(BetSorter.sortChampionships(todayChampionships));
            return;
        } else {
            todayChampionships = new ArrayList<>(championships);
        }

        // Matches are collected from the argument, whose elements equal the copy just stored; a
        // null result stops here and nothing is posted.
        List<Match> matches = collectMatches(championships);
        if (matches == null) return;

        loadMatchesFor(matches,
                1481,
                true,
                true,
                true,
                true);
    }

    @Override
    @MainThread
    protected void onMatchesUpdated(SparseArrayCompat<Match> matches) {
        if (todayChampionships == null) return;

        for (Championship championship : todayChampionships) {
            List<Tournament> tournaments = championship.getTournaments();
            if (tournaments != null) {
                for (int j = tournaments.size() - 1; j >= 0; j--) {
                    Tournament tournament = tournaments.get(j);
                    if (tournament == null) continue;

                    List<Match> tournamentMatches = tournament.getMatches();
                    // Tournaments with no matches are skipped and keep their previous order
                    // values.
                    if (CollectionUtils.isNullOrEmpty(tournamentMatches)) continue;
                    BetSorter.sortMatches(tournamentMatches);
                    for (Match currentMatch : tournamentMatches) {
                        Match updatedMatch = matches.get(currentMatch.getId());
                        if (updatedMatch != null) {
                            tournament.updateMatch(updatedMatch);
                        }
                    }

                    // After sorting and merging, the first match sets the tournament's order and
                    // its ordering pair of start date and home competitor name.
                    Match match = tournament.getMatches().get(0);
                    tournament.setOrder(match.getOrder());
                    tournament.setOrderingPair(new Pair<>(match.getStartDate(), match.getHomeCompetitorName()));
                }

                // The tournaments are sorted after their order values are set, and the
                // championship then takes the ordering pair of the first one, so ordering flows
                // from first match to tournament to championship.
                BetSorter.sortTournaments(tournaments);
            }

            championship.updateChildList();
            if (!CollectionUtils.isNullOrEmpty(tournaments)) {
                championship.setOrderingPair(tournaments.get(0).getOrderingPair());
            }
        }

        // Cancels 1481, the request id used in updateChampionships, before the sorted list is
        // posted.
        cancelMatchRequest(1481);
        getChampionshipsLiveData().postValue(BetSorter.sortChampionships(todayChampionships));
    }

    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }

        return championshipsLiveData;
    }

    void loadChampionships() {
        List<Championship> championships = SportTreeCache.getInstance().getFilteredChampionships();
        // A null or empty cache result changes nothing: the stored list, the LiveData value and
        // the updates stay as they were.
        if (!CollectionUtils.isNullOrEmpty(championships)) {
            setMarketIds("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
            updateChampionships(championships);
            // Updates start after every non-empty load, including one whose list was unchanged.
            startUpdates();
        }
    }

    @Override
    public void detachObservers(@NonNull LifecycleOwner owner) {
        super.detachObservers(owner);
        getChampionshipsLiveData().removeObservers(owner);
        getLiveMatchesLiveData().removeObservers(owner);

        // Emptying and nulling the stored list means the next loadChampionships always requests
        // the matches again.
        if (todayChampionships != null) {
            todayChampionships.clear();
            todayChampionships = null;
        }
    }
}
