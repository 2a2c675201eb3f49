package analytics;

import java.util.HashMap;
import java.util.Map;

import tracking.AppDataReset;

/**
 * Collects the parameters of the deposit being filled in and records them as one event when the
 * deposit starts; reset drops them when the screen closes.
 */
public final class AnalyticsLogger {

    private static final Map<String, Object> params = new HashMap<>();

    public static synchronized void logEvent(String key, Object value) {
        params.put(key, value);
    }

    public static synchronized void trackDepositStart() {
        Map<String, Object> event = new HashMap<>(params);
        event.put("event", "deposit_start");
        AppDataReset.logEvent(event);
    }

    public static synchronized void reset() {
        params.clear();
    }
}
