/*
 * Fluent builder that fills a map of event values under fixed keys. Each setter returns the
 * builder for chaining, and build returns a copy of the map.
 */
package reset;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts together the values of one event that tracking.AppDataReset records.
 */
public final class AppDataResetBuilder {

    private final Map<String, Object> values = new HashMap<>();

    private AppDataResetBuilder() {
    }

    /**
     * create and newBuilder do the same thing: each returns a fresh, empty builder.
     */
    public static AppDataResetBuilder create() {
        return new AppDataResetBuilder();
    }

    public static AppDataResetBuilder newBuilder() {
        return new AppDataResetBuilder();
    }

    /**
     * Setting a key again replaces its earlier value, and a null is stored as a null value under
     * the key.
     */
    public AppDataResetBuilder setName(String name) {
        values.put("name", name);
        return this;
    }

    public AppDataResetBuilder setValue(String value) {
        values.put("value", value);
        return this;
    }

    /**
     * Stored boxed as a Double, while win_factor is stored as an Integer, so readers must cast to
     * the matching type.
     */
    public AppDataResetBuilder withBetAmount(double betAmount) {
        values.put("bet_amount", betAmount);
        return this;
    }

    public AppDataResetBuilder withWinFactor(int winFactor) {
        values.put("win_factor", winFactor);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(values);
    }
}
