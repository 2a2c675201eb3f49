package market;

import android.content.Context;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.MarketUtils;
import app.core.SportTreeCache;

/**
 * Builds the market header of a sport's match list and groups matches by the sports and
 * tournaments they belong to in the sport tree, in first-seen order.
 */
public final class MarketFactory {

    private MarketFactory() {
    }

    /**
     * The sport's default market with the short names of its outcomes (e.g. "1", "X", "2").
     */
    public static Market createMarket(Context context, Sport sport) {
        int stakeTypeId = MarketUtils.getStakeTypeId(context, sport != null ? sport.getGId() : null);
        return new Market(context, MarketUtils.getShortStakeNames(MarketUtils.getStakeNames(context, stakeTypeId)), stakeTypeId);
    }

    public static Market createMarketBySport(Context context, Sport sport) {
        return createMarket(context, sport);
    }

    /**
     * Sports of the matches, each once; a match whose sport is not in the tree adds nothing.
     */
    public static List<Sport> getSports(List<Match> matches) {
        Map<String, Sport> sports = new LinkedHashMap<>();
        if (matches != null) {
            for (Match match : matches) {
                Sport sport = SportTreeCache.getInstance().getSportByMatchId(match.getId());
                if (sport != null && !sports.containsKey(sport.getGId())) {
                    sports.put(sport.getGId(), sport);
                }
            }
        }
        return new ArrayList<>(sports.values());
    }

    /**
     * Tournaments of the matches, each once; a match whose tournament is not in the tree adds
     * nothing.
     */
    public static List<Tournament> getTournamentsFromMatches(List<Match> matches) {
        Map<String, Tournament> tournaments = new LinkedHashMap<>();
        if (matches != null) {
            for (Match match : matches) {
                Tournament tournament = SportTreeCache.getInstance().getTournamentById(match.getId());
                if (tournament != null && !tournaments.containsKey(tournament.getGId())) {
                    tournaments.put(tournament.getGId(), tournament);
                }
            }
        }
        return new ArrayList<>(tournaments.values());
    }

    public static List<Tournament> getTournaments(List<Match> matches) {
        return getTournamentsFromMatches(matches);
    }

    /**
     * The matches whose tournament id is the tournament's GId, in list order.
     */
    public static List<Match> getMatchesOfTournament(List<Match> matches, Tournament tournament) {
        List<Match> result = new ArrayList<>();
        if (matches != null && tournament != null) {
            for (Match match : matches) {
                if (match != null && tournament.getGId() != null && tournament.getGId().equals(match.getTournamentId())) {
                    result.add(match);
                }
            }
        }
        return result;
    }
}
