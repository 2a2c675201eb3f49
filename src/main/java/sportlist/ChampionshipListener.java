package sportlist;

/** Told when a sport tile is tapped, to open that sport's championships. */
public interface ChampionshipListener {

    void onChampionshipClick(String sportGid, String sportName);
}
