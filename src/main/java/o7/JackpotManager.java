package o7;

import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.elvilio.OddsEntry;
import net.elvilio.Stats;

/**
 * Follows the jackpot socket: keeps the latest odds rows for the loaded jackpots and turns a
 * finished draw's stats into a win result.
 */
public final class JackpotManager {

    private static final JackpotManager INSTANCE = new JackpotManager();

    private List<JackpotResponse> jackpots = Collections.emptyList();
    private List<OddsEntry> oddsEntries = Collections.emptyList();

    private JackpotManager() {
    }

    public static JackpotManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateJackpots(@Nullable List<JackpotResponse> jackpots, @Nullable List<OddsEntry> entries) {
        this.jackpots = jackpots != null ? new ArrayList<>(jackpots) : Collections.emptyList();
        this.oddsEntries = entries != null ? new ArrayList<>(entries) : Collections.emptyList();
    }

    public synchronized List<OddsEntry> getOddsEntries() {
        return oddsEntries;
    }

    /**
     * The draw pays out its payout; it is the client's own win when the draw finished with at
     * least one won entry. The jackpot won is the one whose latest odds row (rows in the order of
     * the loaded jackpots) holds the amount nearest the payout.
     */
    public synchronized JackpotResult findWin(@Nullable List<JackpotResponse> jackpots, Stats stats) {
        if (jackpots != null) {
            this.jackpots = new ArrayList<>(jackpots);
        }
        int won = 0;
        for (int i = 1; i < oddsEntries.size(); i++) {
            if (Math.abs(oddsEntries.get(i).getOdds() - stats.getPayout()) < Math.abs(oddsEntries.get(won).getOdds() - stats.getPayout())) {
                won = i;
            }
        }
        String name = !oddsEntries.isEmpty() && won < this.jackpots.size() ? this.jackpots.get(won).getName() : "";
        boolean ownWin = stats.isFinished() && stats.getWon() > 0;
        return new JackpotResult(name, stats.getPayout(), ownWin);
    }
}
