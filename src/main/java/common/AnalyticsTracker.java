package common;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Records the parameters of a payment request as Crashlytics custom keys, so a later failure
 * report shows what was submitted.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void track(String key, Object value) {
        if (key == null) {
            return;
        }
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (value instanceof Boolean) {
                crashlytics.setCustomKey(key, (Boolean) value);
            } else if (value instanceof Integer) {
                crashlytics.setCustomKey(key, (Integer) value);
            } else if (value instanceof Long) {
                crashlytics.setCustomKey(key, (Long) value);
            } else if (value instanceof Double) {
                crashlytics.setCustomKey(key, (Double) value);
            } else {
                crashlytics.setCustomKey(key, String.valueOf(value));
            }
        } catch (IllegalStateException e) {
            // Firebase is not initialised in this process.
            Log.w(AnalyticsTracker.class.getSimpleName(), key + "=" + value);
        }
    }

    /**
     * Tracks every top-level entry of the object under its own key.
     */
    public static void track(JSONObject params) {
        if (params == null) {
            return;
        }
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            track(key, params.opt(key));
        }
    }
}
