package app.jalvedor.animation;

import app.core.AppSession;
import app.velderio.UserStateChecks;

import gh.a_2;
import gh.c_2;

public final class AnimationState {

    @a_2
    @c_2("mIsQuickBetAnimHappened")
    private boolean quickBetAnimHappened;

    @a_2
    @c_2("mIsFavoriteAnimHappened")
    private boolean favoriteAnimHappened;

    @a_2
    @c_2("mIsJalveDorAnimHappened")
    private boolean jalveDorAnimHappened;

    @a_2
    @c_2("mIsTournamentAnimHappened")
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
     * Counts as done when guest mode is off or no tournament interval is set, so only guests with
     * an interval depend on the stored flag.
     */
    public boolean isTournamentAnimDone() {
        return AppSession.getInstance().isGuestModeOff()
            || !UserStateChecks.isTournamentIntervalSet()
            || tournamentAnimHappened;
    }

    /**
     * Setters are package-private, so only this package marks an animation as shown.
     */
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
