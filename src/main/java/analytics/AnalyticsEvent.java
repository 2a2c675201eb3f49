package analytics;

import java.util.HashMap;
import java.util.Map;

/** Values of an analytics event recorded by tracking.AppDataReset: a category and a label. */
public final class AnalyticsEvent {

    private final Map<String, Object> values = new HashMap<>();

    private AnalyticsEvent(String category) {
        values.put("category", category);
    }

    /** A prematch filter choice. */
    public static AnalyticsEvent builder() {
        return new AnalyticsEvent("prematch_filter");
    }

    /** A login option choice. */
    public static AnalyticsEvent loginOptions() {
        return new AnalyticsEvent("login_options");
    }

    public AnalyticsEvent setLabel(String label) {
        values.put("label", label);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(values);
    }
}
