package com.selvetia.totogaming.application.details.sections;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import app.velderio.FavoriteUtils;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Handles the favorite toggle of the main info screen. The view's selected state and the
 * FavoriteUtils entry always change together.
 */
public final class MatchDetailMainInfoViewModel extends BaseViewModel {

    private Match match;

    public MatchDetailMainInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Select the favorite item status
     *
     * @param v     -- the view to add selected state
     * @param matchId -- match id.
     */
    private void select(View v, int matchId) {
        v.setSelected(true);
        FavoriteUtils.addFavorite(matchId);
    }

    /**
     * Deselect the favorite item status
     *
     * @param v     -- the view to add selected state
     * @param matchId -- match id.
     */
    private void deselect(View v, int matchId) {
        v.setSelected(false);
        FavoriteUtils.removeFavorite(matchId);
    }

    /**
     * Toggle favorite item selection
     *
     * @param v    -- the view to add favorite
     * @param matchId -- match id.
     */
    void toggleSelection(View v, int matchId) {
        // The view's selected state decides whether to add or remove, not the match's favorite
        // flag. The view must start in sync with FavoriteUtils.
        if (v.isSelected()) {
            deselect(v, matchId);
        } else {
            select(v, matchId);
        }
    }

    public void setMatch(Match match) {
        this.match = match;
    }
}
