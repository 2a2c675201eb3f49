package app.tournament.tabs;

/** The leaderboard tab shown, and the tournament picked for the leaderboards. */
public interface TabSelectionListener {

    void onTabSelected(int position);

    void onTournamentChanged(int position, int tabPosition);
}
