/*
 * Holds the e-sport championship list behind ESportSoonFragment, copied from SportTreeCache on
 * each loadChampionships and posted through a lazily created LiveData. Applying a list sets each
 * championship's child list to a copy of its tournaments and fills the market fields from app
 * resources. Update events re-mark favorite tournaments and re-sort championships and their
 * tournaments in place. removeObservers detaches the owner and clears the list, so onUpdateEvent
 * does nothing until the next load. Toggling a favorite writes to FavoriteUtils and flips the
 * tournament's flag, and adding one also sends a tracking event.
 */
package com.selvetia.totogaming.application.esport.types.soon;

import android.app.Application;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.collection.SparseArrayCompat;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.core.MarketUtils;
import app.core.SportTreeCache;

import java.util.ArrayList;
import java.util.List;

import tracking.AppDataReset;
import tracking.TrackingEvent;

import app.velderio.BetSorter;
import app.velderio.CollectionUtils;
import app.velderio.FavoriteUtils;

public final class ESportSoonViewModel extends BaseMatchUpdateViewModel {

    /**
     * Null after clearChampionships; onUpdateEvent and refreshOnSportUpdate check for that, and
     * applyChampionships replaces it with a fresh copy.
     */
    private List<Championship> championships = new ArrayList<>();
    private MutableLiveData<List<Championship>> championshipsLiveData;

    public ESportSoonViewModel(@NonNull Application application) {
        super(application);
    }

    void onUpdateEvent(@NonNull UpdateEvent marketEvent) {
        if (championships == null) return;
        refreshOnSportUpdate(marketEvent.getSportId());
    }


    /**
     * Detaches each championship's child list before emptying the list and nulling the field.
     */
    private void clearChampionships() {
        if (championships == null) return;

        for (Championship championship : championships) {
            championship.setChildList(null);
        }

        championships.clear();
        championships = null;
    }

    /**
     * The argument must be non-null, because the copy is taken before isNullOrEmpty is checked.
     * The list is copied, but the Championship objects are shared with the caller, and their child
     * lists are set here.
     */
    private void applyChampionships(List<Championship> championships) {
        this.championships = new ArrayList<>(championships);
        if (!CollectionUtils.isNullOrEmpty(championships)) {
            setMarketIds("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
            for (int i = 0; i < this.championships.size(); i++) {
                Championship championship = this.championships.get(i);
                // Championships without tournaments keep whatever child list they already had.
                if (CollectionUtils.isNullOrEmpty(championship.getTournaments())) continue;
                championship.setChildList(new ArrayList<>(championship.getTournaments()));
            }
        }

        // postValue delivers on the main thread, and observers may see only the last of several
        // quick posts.
        getChampionshipsLiveData().postValue(this.championships);
    }

    @Override
    @MainThread
    protected void onMatchesReady(SparseArrayCompat<Match> matches) {
        // Cancels request 148 and ends loading; the delivered matches are not read here.
        cancelMatchRequest(148);
        setLoading(false);
    }

    @Override
    protected void setMarketIds(String sportId) {
        // The market fields come only from app resources: one stake type id from R.integer.result,
        // the names from R.array.stake_1, and the market name for that id.
        final int result = getApplication().getResources().getInteger(R.integer.result);
        this.stakeTypeIds = new int[]{result};
        this.marketNames = MarketUtils.toMarketNames(getApplication().getResources().getStringArray(R.array.stake_1));
        this.marketName = MarketUtils.getMarketName(getApplication(), result);
    }

    /**
     * Created on first call, so the fragment's observer and every later post share one instance.
     */
    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }

        return championshipsLiveData;
    }

    void loadChampionships() {
        applyChampionships(SportTreeCache.getInstance().getEsportChampionships());
    }


    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        getChampionshipsLiveData().removeObservers(owner);
        clearChampionships();
    }

    /**
     * Returns the shared state LiveData of SportTreeCache, so every observer sees the same index.
     */
    public LiveData<Integer> getCurrentIndexLiveData() {
        return SportTreeCache.getInstance().getStateLiveData();
    }

    /**
     * setMarketIds runs even after the list was cleared; marking favorites and sorting run only
     * while a list is present.
     */
    private void refreshOnSportUpdate(String sportId) {
        setMarketIds(sportId);
        if (championships == null) return;

        markFavoriteTournaments();
        BetSorter.sortByOrderAndName(championships);
        for (Championship championship : championships) {
            if (championship.getTournaments() == null) continue;

            BetSorter.sortByOrderAndName(championship.getTournaments());
        }
    }

    /**
     * The view's current selected state decides the action: a selected view removes the favorite
     * and an unselected one adds it. The view's own state is not changed here.
     */
    void toggleFavorite(@NonNull View v,
                        @NonNull Tournament tournament,
                        @Nullable String sportName) {
        if (v.isSelected()) {
            removeFavorite(v, tournament);
        } else {
            addFavorite(v, tournament, sportName);
        }
    }

    private void removeFavorite(@NonNull View v, @NonNull Tournament tournament) {
        FavoriteUtils.removeTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(false);
    }

    private void markFavoriteTournaments() {
        SportTreeCache sportTreeCache = SportTreeCache.getInstance();
        // Only sets flags to true, and favorite ids with no tree entry are skipped; unflagging
        // happens in removeFavorite.
        for (String favoriteTournamentId : FavoriteUtils.getTournamentIds()) {
            TreeReferences treeReferences = sportTreeCache.findReferencesByGid(favoriteTournamentId);
            if (treeReferences == null) continue;
            treeReferences.getTournament().setFavorite(true);
        }
    }


    private void addFavorite(@NonNull View v, @NonNull Tournament tournament, @Nullable String sportName) {
        FavoriteUtils.addTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(true);
        AppDataReset.send(TrackingEvent.builder().setSportName(sportName)
                .setType(0)
                .setTournamentName(tournament.getName())
                .setFlag(false)
                .build());
    }
}
