/*
 * Holds four flags that record which one-time feature animations have already played, in a form
 * Gson can serialize. The fragments in this package set the flags through the package-private
 * setters and then persist the object through AppSession, while any code can read them. The
 * tournament check also consults the session and the user's interval setting.
 */
package app.jalvedor.animation;

import app.core.AppSession;
import app.velderio.UserStateChecks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class AnimationState {

    @Expose
    @SerializedName("mIsQuickBetAnimHappened")
    private boolean quickBetAnimHappened;

    @Expose
    @SerializedName("mIsFavoriteAnimHappened")
    private boolean favoriteAnimHappened;

    @Expose
    @SerializedName("mIsJalveDorAnimHappened")
    private boolean jalveDorAnimHappened;

    @Expose
    @SerializedName("mIsTournamentAnimHappened")
    private boolean tournamentAnimHappened;

    public boolean getJalveDorAnimHappened() {
        return jalveDorAnimHappened;
    }

    public boolean getFavoriteAnimHappened() {
        return favoriteAnimHappened;
    }

    public boolean getQuickBetAnimHappened() {
        return quickBetAnimHappened;
    }

    /**
     * Counts as done for a guest or when no tournament interval is set, so only logged-in users
     * with an interval depend on the stored flag.
     */
    public boolean isTournamentAnimDone() {
        return AppSession.getInstance().isGuest()
            || !UserStateChecks.isTournamentIntervalSet()
            || tournamentAnimHappened;
    }

    void setJalveDorAnimHappened(boolean jalveDorAnimHappened) {
        this.jalveDorAnimHappened = jalveDorAnimHappened;
    }

    void setFavoriteAnimHappened(boolean favoriteAnimHappened) {
        this.favoriteAnimHappened = favoriteAnimHappened;
    }

    void setQuickBetAnimHappened(boolean quickBetAnimHappened) {
        this.quickBetAnimHappened = quickBetAnimHappened;
    }

    void setTournamentAnimHappened(boolean tournamentAnimInvoked) {
        this.tournamentAnimHappened = tournamentAnimInvoked;
    }
}
