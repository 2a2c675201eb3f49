/*
 * Collects bet-history filter values under fixed keys through chainable setters; build() returns
 * them as a separate map.
 */
package app.events;

import java.util.HashMap;
import java.util.Map;

/** Values of a bet-history filter event recorded by tracking.AppDataReset. */
public final class FilterEvent {

    /**
     * Setting the same field twice keeps the last value. HashMap also stores a null value under
     * its key.
     */
    private final Map<String, Object> values = new HashMap<>();

    private FilterEvent() {
    }

    public static FilterEvent newBuilder() {
        return new FilterEvent();
    }

    public FilterEvent setStartDate(String startDate) {
        values.put("start_date", startDate);
        return this;
    }

    public FilterEvent setEndDate(String endDate) {
        values.put("end_date", endDate);
        return this;
    }

    public FilterEvent setStatus(String status) {
        values.put("status", status);
        return this;
    }

    public FilterEvent setPeriod(String period) {
        values.put("period", period);
        return this;
    }

    public Map<String, Object> build() {
        // A copy, so later setter calls on this builder do not change maps already built.
        return new HashMap<>(values);
    }
}
