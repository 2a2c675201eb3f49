/*
 * Getters and setters over one private SharedPreferences file named after the package. Each read
 * takes a default that is returned when the key is missing.
 */
package app.velderio;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value settings in the app's default preferences file. */
public final class PrefsUtils {

    private static SharedPreferences prefs(Context context) {
        // "<package>_preferences" in private mode is the file PreferenceManager uses for default
        // preferences, so values written here are seen through that API too.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void remove(Context context, String key) {
        // apply updates the in-memory values at once and writes to disk in the background. A
        // following read sees the change, but a process crash right after may lose it.
        prefs(context).edit().remove(key).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException instead of
        // returning the default.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
