/*
 * Keeps three favourite registers in static collections that live as long as the process: match
 * ids, a map from tournament id to tree GId, and pin keys built from sport and stake type. Every
 * read and write of a collection runs in a synchronized static method, so all of them share the
 * class lock. The list getters return new lists, so callers can iterate them while other threads
 * change favourites. Insertion order is kept, so lists come back in the order the favourites were
 * first added. The many add, remove and get methods are aliases of the same few operations.
 */
package app.velderio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Favourite matches (by match id), favourite tournaments (id and tree GId) and markets pinned
 * per sport (stake type id), held for the running process.
 */
public final class FavoriteUtils {

    /**
     * A set, so adding a match twice keeps one entry at its first position, and removing an absent
     * id does nothing.
     */
    private static final Set<Integer> matchIds = new LinkedHashSet<>();
    /**
     * The GId may be null; such a tournament still shows in getFavoriteIds but is left out of
     * getFavorites.
     */
    private static final Map<Integer, String> tournaments = new LinkedHashMap<>();
    private static final Set<String> pins = new LinkedHashSet<>();

    public static synchronized void addFavorite(int matchId) {
        matchIds.add(matchId);
    }

    public static synchronized void removeFavorite(int matchId) {
        matchIds.remove(matchId);
    }

    public static synchronized boolean isFavorite(int matchId) {
        return matchIds.contains(matchId);
    }

    public static void addFavoriteMatch(int matchId) {
        addFavorite(matchId);
    }

    public static void removeFavoriteMatch(int matchId) {
        removeFavorite(matchId);
    }

    public static boolean isFavoriteMatch(int matchId) {
        return isFavorite(matchId);
    }

    public static synchronized List<Integer> getFavoriteMatchIds() {
        return new ArrayList<>(matchIds);
    }

    /**
     * put replaces the GId of a tournament that is already present without moving it in the order.
     */
    public static synchronized void addFavorite(int tournamentId, String gId) {
        tournaments.put(tournamentId, gId);
    }

    public static synchronized void removeFavorite(int tournamentId, String gId) {
        // Removes the entry for this id first. Then, for a non-null gId, it removes the first
        // remaining entry with an equal GId. That means a favourite stored under another id with
        // the same GId also goes.
        tournaments.remove(tournamentId);
        if (gId != null) {
            tournaments.values().remove(gId);
        }
    }

    public static void addTournament(int tournamentId, String gId) {
        addFavorite(tournamentId, gId);
    }

    public static void removeTournament(int tournamentId, String gId) {
        removeFavorite(tournamentId, gId);
    }

    public static void addFavoriteTournament(int tournamentId, String gId) {
        addFavorite(tournamentId, gId);
    }

    public static void removeFavoriteTournament(int tournamentId, String gId) {
        removeFavorite(tournamentId, gId);
    }

    /** Tournament ids. */
    public static synchronized List<Integer> getFavoriteIds() {
        return new ArrayList<>(tournaments.keySet());
    }

    /** Tournament GIds, as the tree cache looks them up. */
    public static synchronized List<String> getFavorites() {
        // Builds a fresh list and skips null GIds. For example, entries {5→"a", 6→null} give
        // ["a"].
        List<String> ids = new ArrayList<>();
        for (String gId : tournaments.values()) {
            if (gId != null) {
                ids.add(gId);
            }
        }
        return ids;
    }

    public static List<String> getTournamentIds() {
        return getFavorites();
    }

    public static List<String> getFavoriteTournamentIds() {
        return getFavorites();
    }

    public static synchronized void addPin(int stakeTypeId, int sportId) {
        // The key puts the sport first, although the arguments come stake type first. For example,
        // stakeTypeId 12 and sportId 1 give "1:12". The add, remove and check methods must all
        // build the key the same way.
        pins.add(sportId + ":" + stakeTypeId);
    }

    public static synchronized void removePin(int stakeTypeId, int sportId) {
        pins.remove(sportId + ":" + stakeTypeId);
    }

    public static synchronized boolean isPinned(int stakeTypeId, int sportId) {
        return pins.contains(sportId + ":" + stakeTypeId);
    }
}
