package tracking;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of an analytics event about a match or tournament (favourite added, live TV opened full
 * screen or in picture-in-picture), recorded through AppDataReset.
 */
public final class TrackingEvent {

    private final Map<String, Object> values = new HashMap<>();

    public static TrackingEvent builder() {
        return new TrackingEvent();
    }

    public TrackingEvent setSportName(String sportName) {
        values.put("sport_name", sportName);
        return this;
    }

    public TrackingEvent setType(int type) {
        values.put("type", type);
        return this;
    }

    public TrackingEvent setTournamentName(String tournamentName) {
        values.put("tournament_name", tournamentName);
        return this;
    }

    public TrackingEvent setFlag(boolean live) {
        values.put("live", live);
        return this;
    }

    public TrackingEvent name(String name) {
        values.put("name", name);
        return this;
    }

    public TrackingEvent matchId(int matchId) {
        values.put("match_id", matchId);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(values);
    }
}
