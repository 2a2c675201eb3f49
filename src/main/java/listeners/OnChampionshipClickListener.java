package listeners;

/**
 * Receives the click on a tournament row that opens its matches.
 */
public interface OnChampionshipClickListener {

    void onChampionshipClick(String championshipGid, String tournamentGid, String tournamentName);
}
