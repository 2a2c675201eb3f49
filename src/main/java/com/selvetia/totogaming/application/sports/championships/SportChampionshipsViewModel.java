/*
 * Loads a sport's championships from SportTreeCache and marks every stored favourite on the cached
 * tree. It then sorts the championships, and their tournaments and child lists, by order and name,
 * and posts a fresh copy of the list to LiveData. The championships field keeps the objects from
 * the last load for later update events and for clearing when observers are removed. Favourite
 * clicks read the view's selected state as the state before the click. They add or remove the
 * stored favourite, set the model flag, and send a tracking event only when a favourite is added.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.velderio.BetSorter;
import app.velderio.FavoriteUtils;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import tracking.AppDataReset;
import tracking.FavoriteEvent;

import app.core.SportTreeCache;

/**
 * ViewModel observing championships and favourites editions.
 */
public final class SportChampionshipsViewModel extends BaseViewModel {

    @Nullable
    private MutableLiveData<List<Championship>> championshipsLiveData;
    @Nullable
    private List<Championship> championships;

    public SportChampionshipsViewModel(@NonNull Application application) {
        super(application);
    }

    private void addToFavorites(@NonNull View view, @NonNull Tournament tournament, @Nullable String sportName) {
        // A favourite is stored as the pair of tournament id and gid.
        FavoriteUtils.addFavorite(tournament.getId(), tournament.getGId());
        tournament.setFavorite(true);
        AppDataReset.send(FavoriteEvent.builder().sportName(sportName).type(0).tournamentName(tournament.getName()).live(false).build());
    }

    private void clearChildLists() {
        // Nothing is loaded yet, so there are no child lists to clear.
        if (championships == null) return;
        for (Championship championship : championships) {
            championship.setChildList(null);
        }
    }

    private void loadChampionships(String sportId) {
        championships = SportTreeCache.getInstance().getChampionshipsWithChildren(sportId);
        if (championships != null) {
            // Favourites are marked before sorting; sorting only reorders the same objects.
            restoreFavorites();
            BetSorter.sortByOrderAndName(championships);
            for (Championship championship : championships) {
                // A championship's child list is sorted only when its tournament list is non-null.
                if (championship.getTournaments() != null) {
                    BetSorter.sortByOrderAndName(championship.getTournaments());
                    BetSorter.sortByOrderAndName(championship.getChildList());
                }
            }
        }
    }

    private void removeFromFavorites(@NonNull View view, @NonNull Tournament tournament) {
        FavoriteUtils.removeFavorite(tournament.getId(), tournament.getGId());
        tournament.setFavorite(false);
    }

    private void restoreFavorites() {
        // Each stored favourite is looked up in the tree: a missing reference is skipped, and
        // flags are only ever set to true here.
        for (String favorite : FavoriteUtils.getFavorites()) {
            TreeReferences reference = SportTreeCache.getInstance().getTournamentReference(favorite);
            if (reference != null) {
                reference.getTournament().setFavorite(true);
            }
        }
    }

    /**
     * The view's selected state is read as the state before the click, so selected means "remove".
     * The top tournament is stored only when it is added. Without a cached reference, neither the
     * tree tournament nor the top tournament flag changes, and nothing is stored.
     */
    void onTopTournamentFavoriteClick(@NonNull View view, @NonNull TopTournament topTournament, @Nullable String sportName) {
        TreeReferences reference = SportTreeCache.getInstance().getTournamentReference(topTournament.getTournamentId());
        if (reference != null) {
            Tournament tournament = reference.getTournament();
            if (view.isSelected()) {
                removeFromFavorites(view, tournament);
                topTournament.setFavorite(false);
            } else {
                FavoriteUtils.addFavorite(topTournament.getId(), topTournament.getTournamentId());
                addToFavorites(view, tournament, sportName);
                topTournament.setFavorite(true);
            }
        }
    }

    void onTournamentFavoriteClick(@NonNull View view, @NonNull Tournament tournament, @Nullable String sportName) {
        // Selected means the tournament is already a favourite, so the click removes it; otherwise
        // it is added.
        if (view.isSelected()) {
            removeFromFavorites(view, tournament);
        } else {
            addToFavorites(view, tournament, sportName);
        }
    }

    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) championshipsLiveData = new MutableLiveData<>();
        return championshipsLiveData;
    }

    public void requestChampionships(@NonNull String sportGid) {
        loadChampionships(sportGid);
        if (championships != null) {
            // The list is sorted again and copied, so observers never get the field itself.
            getChampionshipsLiveData().postValue(new ArrayList<>(BetSorter.sortByOrderAndName(championships)));
        } else {
            // When the cache has nothing, an empty list is posted so the fragment can show its
            // empty state.
            getChampionshipsLiveData().postValue(new ArrayList<>());
        }
    }

    public LiveData<Integer> getUpdateCounter() {
        return SportTreeCache.getInstance().getStateLiveData();
    }

    void onUpdateEvent(@NonNull UpdateEvent updateEvent) {
        // Update events have no effect until a first request has loaded a list.
        if (championships == null) return;
        // The field is reloaded, but nothing is posted, so observers see the change only through
        // the adapter refresh the caller triggers.
        loadChampionships(updateEvent.getSportId());
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Calling the getter here creates the LiveData when it does not yet exist.
        getChampionshipsLiveData().removeObservers(owner);
        // Child lists are cleared on the same objects SportTreeCache returned, so they stay empty
        // until the next load.
        clearChildLists();
    }
}
