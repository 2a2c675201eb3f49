/*
 * Collects the values of a favourite-added event in a map that starts with event set to
 * add_favorite. Each setter puts one key and returns the same builder for chaining; a setter
 * called twice keeps the last value.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

/** Values of a favourite-added analytics event, recorded through AppDataReset.send. */
public final class FavoriteEvent {

    private final Map<String, Object> values = new HashMap<>();

    private FavoriteEvent() {
        values.put("event", "add_favorite");
    }

    public static FavoriteEvent builder() {
        return new FavoriteEvent();
    }

    public FavoriteEvent sportName(String sportName) {
        values.put("sport_name", sportName);
        return this;
    }

    /** 0 tournament, 1 match. */
    public FavoriteEvent type(int type) {
        values.put("type", type);
        return this;
    }

    public FavoriteEvent tournamentName(String tournamentName) {
        values.put("tournament_name", tournamentName);
        return this;
    }

    public FavoriteEvent live(boolean live) {
        values.put("live", live);
        return this;
    }

    /**
     * Returns a copy, so later setter calls on this builder leave maps already built unchanged.
     */
    public Map<String, Object> build() {
        return new HashMap<>(values);
    }
}
