/*
 * Loads the data behind the sports screen and keeps favorite flags consistent across stored
 * favorites, the sport tree cache and the top-tournament items. Super tips and top events are
 * requested through the match feed service. Their results are published to `AppStateHolder`, which
 * the fragment observes, while the sports list is re-posted through the tree cache. Errors from
 * the super-tip request are dropped.
 */
package com.selvetia.totogaming.application.sports;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import api.MatchFeedServiceProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.LiveTopEventPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipMatch;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import app.core.AppPreferences;
import app.core.AppSession;
import core.AppStateHolder;
import app.core.SportTreeCache;

import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.Single;

import app.velderio.FavoriteUtils;

public final class SportsViewModel extends BaseViewModel {

    /**
     * Created lazily; the fragment observes the tree cache's sports data instead of this field.
     */
    @Nullable
    private MutableLiveData<List<Sport>> sportsLiveData;
    @Nullable
    private MutableLiveData<Integer> eventsCountLiveData;

    public SportsViewModel(@NonNull Application application) {
        super(application);
    }

    private static void onError(Throwable throwable) {
    }

    /**
     * Saves the favorite, then flags the cached tree tournament when the cache holds one, and
     * finally flags the item itself so the list reflects it at once.
     */
    private void markFavorite(@NonNull TopTournament topTournament) {
        String championshipId = topTournament.getTournamentId();
        FavoriteUtils.addFavorite(topTournament.getId(), championshipId);

        TreeReferences treeReferences = SportTreeCache.getInstance().getTournamentReference(championshipId);
        if (treeReferences != null) {
            treeReferences.getTournament().setFavorite(true);
        }
        topTournament.setFavorite(true);
    }

    private void unmarkFavorite(@NonNull TopTournament topTournament) {
        FavoriteUtils.removeFavorite(topTournament.getId(), topTournament.getTournamentId());

        TreeReferences treeReferences = SportTreeCache.getInstance().getTournamentReference(topTournament.getTournamentId());
        if (treeReferences != null) {
            treeReferences.getTournament().setFavorite(false);
        }
        topTournament.setFavorite(false);
    }

    /**
     * Every stored favorite id is checked against every item, and matches are only set to
     * favorite, never cleared. With stored ids 4 and 9 and items 4 and 7, only item 4 is flagged.
     * The list is then published as the shared top tournaments.
     */
    private void applyFavorites(@Nullable List<TopTournament> championships) {
        for (Integer id : FavoriteUtils.getFavoriteIds()) {
            Iterator<? extends BaseData> iterator = championships.iterator();
            while (iterator.hasNext()) {
                BaseData baseData = iterator.next();
                if (baseData instanceof TopTournament) {
                    TopTournament topTournament = (TopTournament) baseData;
                    if (id != null && id == topTournament.getId()) {
                        topTournament.setFavorite(true);
                    }
                }
            }
        }
        AppStateHolder.getInstance().setTopTournaments(championships);
    }

    private MutableLiveData<List<Sport>> getSportsLiveData() {
        if (sportsLiveData == null) {
            sportsLiveData = new MutableLiveData<>();
        }
        return sportsLiveData;
    }

    void toggleFavorite(@NonNull View view, @NonNull TopTournament item) {
        boolean isFavorite = view.isSelected();
        if (isFavorite) {
            unmarkFavorite(item);
        } else {
            markFavorite(item);
        }
    }

    @NonNull
    public LiveData<Integer> getFavoriteCountLiveData() {
        return SportTreeCache.getInstance().getStateLiveData();
    }

    @NonNull
    private Single<ResponseData<List<SuperTipMatch>>> createSuperTipRequest() {
        // The time zone is sent as the raw offset in whole hours.
        return MatchFeedServiceProvider.getMatchFeedService().getSuperTips(AppPreferences.getLanguageId(), 3000066,
                (int) (TimeZone.getDefault().getRawOffset() / 3600000L), AppSession.getInstance().getLanguageCode());
    }

    void setSportIds(@NonNull List<Long> sportIds) {
        // Applies the filter's sport ids by rebuilding the shared tree.
        SportTreeCache.getInstance().refreshTree(sportIds);
    }

    void loadSports() {
        List<Sport> sports = SportTreeCache.getInstance().getPreMatchSports();
        // The screen observes the tree cache's sports, so the reloaded list is posted there.
        SportTreeCache.getInstance().getSportsLiveData().postValue(sports);
    }

    void loadSuperTips() {
        subscribeWithError(
                createSuperTipRequest(),
                responseData -> onSuperTipsLoaded(responseData),
                SportsViewModel::onError
        );
    }

    private void onSuperTipsLoaded(@NonNull ResponseData<List<SuperTipMatch>> data) {
        // An unsuccessful response changes nothing, so the badge keeps its last count.
        if (data.isSuccess()) {
            AppStateHolder.getInstance().getSuperTipsLiveData().postValue(data.getData());
            // The list size drives the fragment's badge, so an empty success hides it.
            getEventsCountLiveData().setValue(data.getData().size());
        }
    }

    MutableLiveData<Integer> getEventsCountLiveData() {
        if (eventsCountLiveData == null) {
            eventsCountLiveData = new MutableLiveData<>();
        }
        return eventsCountLiveData;
    }

    void loadTopEvents() {
        LiveTopEventPayload payload = new LiveTopEventPayload(
                AppPreferences.getLanguageId(),
                3000066
        );
        subscribeSafely(
                MatchFeedServiceProvider.getMatchFeedService().getLiveTopEvents(payload),
                data -> onTopEventsLoaded(data)
        );
    }

    /**
     * Favorites are applied first, which also publishes the list as top tournaments, so the
     * fragment's tournament row and empty state come from the same flagged list.
     */
    private void onTopEventsLoaded(@NonNull List<TopTournament> data) {
        applyFavorites(data);
        AppStateHolder.getInstance().getTopEventsLiveData().setValue(data);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Also clears observers from this class's own sports data, creating that data first if it
        // was still null.
        super.removeObservers(lifecycleOwner);
        getSportsLiveData().removeObservers(lifecycleOwner);
    }
}
