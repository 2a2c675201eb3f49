package com.selvetia.totogaming.application.home.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.SportTreeCache;

import app.velderio.FavoriteUtils;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import tracking.AppDataReset;
import favorites.FavoriteItemBuilder;

import notification.NotificationHandler;

/**
 * Shared favorite and update handling used by the Home tab ViewModels.
 * <p>
 * A favorite change is stored via {@link FavoriteUtils}, an added favorite is also saved
 * as an item built with {@link FavoriteItemBuilder}, and clicks are published on
 * {@link NotificationHandler#getFavoriteSubject()}.
 */
public abstract class HomeBaseViewModel extends BaseMatchUpdateViewModel {

    public HomeBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The favorite store is always updated. The in-memory match changes only if the id is present
     * in matches.
     */
    private void applyFavorite(boolean isFavorite, int matchId) {
        if (isFavorite) {
            addFavorite(matchId);
        } else {
            removeFavorite(matchId);
        }
        if (matches != null) {
            Match itemById = matches.get(matchId);
            if (itemById != null) {
                itemById.setFavorite(isFavorite);
            }
        }
    }

    private void removeFavorite(int id) {
        FavoriteUtils.removeFavorite(id);
    }

    private void addFavorite(int id) {
        // The favorite item is saved only when the sport is in SportTreeCache, and it takes the
        // sport's name. FavoriteUtils.addFavorite runs either way.
        final BaseData sportItem = SportTreeCache.getInstance().getSportByMatchId(id);
        if (sportItem != null) {
            AppDataReset.saveFavoriteItem(FavoriteItemBuilder.builder()
                    .setName(sportItem.getName())
                    .setId(id)
                    .setDescription("")
                    .setFavorite(true)
                    .build());
        }
        FavoriteUtils.addFavorite(id);
    }

    /**
     * Apply the favorite toggle to the in-memory match list and the favorite store.
     */
    public void setFavorite(boolean isFavorite, int id) {
        applyFavorite(isFavorite, id);
    }

    /**
     * Starts the stake and match update subscriptions of {@link BaseMatchUpdateViewModel}.
     */
    public void initSubscriptions() {
        fetchStakesUpdate();
        fetchMatchUpdate();
        fetchStakes();
        fetchInitialStakes();
    }

    /**
     * Favorite button click: publishes the new state, applies it to the favorite store and
     * the in-memory match, and toggles the view's {@code selected}.
     */
    public void onFavoriteClick(@NonNull View v, int id) {
        // The new state is the inverse of the view's current selected flag. It is published before
        // it is applied, and the view is updated last so it shows the published value.
        boolean favorite = !v.isSelected();
        NotificationHandler.getFavoriteSubject().onNext(new Pair<>(favorite, id));
        applyFavorite(favorite, id);
        v.setSelected(favorite);
    }
}
