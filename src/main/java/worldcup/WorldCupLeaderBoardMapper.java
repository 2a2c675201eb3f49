/*
 * Maps a leaderboard response into a Pair whose first list holds the exclusive entries and whose
 * second holds the standard entries. Both lists are built the same way, copying prize amount,
 * prize name, place and predicted count into each entry, along with winner information.
 */
package worldcup;

import android.util.Pair;

import app.velderio.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.PredictionPromoLeaderBoardDetails;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;

import java.util.ArrayList;
import java.util.List;

import models.LeaderBoardEntry;

/**
 * Mapper for World Cup Leaderboard data
 */
public final class WorldCupLeaderBoardMapper {

    private static ArrayList<LeaderBoardEntry> toExclusiveEntries(List<PredictionPromoLeaderBoardDetails> exclusive) {
        // size() is read directly, so the exclusive list must be non-null.
        final ArrayList<LeaderBoardEntry> list = new ArrayList<>(exclusive.size());
        for (PredictionPromoLeaderBoardDetails details : exclusive) {
            final LeaderBoardEntry entry = toLeaderBoardEntry(details);
            list.add(entry);
        }
        return list;
    }

    private static LeaderBoardEntry toLeaderBoardEntry(PredictionPromoLeaderBoardDetails details) {
        final LeaderBoardEntry entry = new LeaderBoardEntry();
        entry.setPrizeAmount(details.getPrizeAmount());
        entry.setPrizeName(details.getPrizeName());
        entry.setPlace(details.getPlace());
        entry.setPredictedCount(details.getPredictedCount());
        final List<String> winnerIDs = details.getWinnerIds();

        // Winner count is set only for a non-empty list; a lone winner's ID is also stored, so
        // ["x", "y"] gives count 2 and no ID.
        if (!CollectionUtils.isEmpty(winnerIDs)) {
            entry.setWinnerCount(winnerIDs.size());
            if (winnerIDs.size() == 1) {
                entry.setWinnerId(winnerIDs.get(0));
            }
        }
        return entry;
    }

    public static Pair<List<LeaderBoardEntry>, List<LeaderBoardEntry>> mapLeaderBoard(WorldCupLeaderBoardModel resultOfLeaderBoard) {
        // Both leaderboard lists must be non-null because each helper reads size() first.
        final List<LeaderBoardEntry> exclusive = toExclusiveEntries(resultOfLeaderBoard.getExclusiveLeaderboard());
        final List<LeaderBoardEntry> standard = toStandardEntries(resultOfLeaderBoard.getStandardLeaderboard());
        // Callers read exclusive entries from first and standard entries from second.
        return new Pair<>(exclusive, standard);
    }

    private static ArrayList<LeaderBoardEntry> toStandardEntries(List<PredictionPromoLeaderBoardDetails> standard) {
        final ArrayList<LeaderBoardEntry> list = new ArrayList<>(standard.size());
        for (PredictionPromoLeaderBoardDetails details : standard) {
            final LeaderBoardEntry entry = toLeaderBoardEntry(details);
            list.add(entry);
        }
        return list;
    }
}
