package navigation;

import listeners.OnChampionshipClickListener;

/**
 * A list screen that opens a selected tournament's matches. The championship row click is the
 * selection; a screen without a known list height reports -1 and shows no own progress.
 */
public interface OnTournamentSelectedListener extends OnChampionshipClickListener {

    void onTournamentSelected(String marketId, String tournamentId, String categoryName);

    @Override
    default void onChampionshipClick(String championshipGid, String tournamentGid, String tournamentName) {
        onTournamentSelected(championshipGid, tournamentGid, tournamentName);
    }

    default int getListHeight() {
        return -1;
    }

    default void setProgressVisible(boolean isVisible) {
    }
}
