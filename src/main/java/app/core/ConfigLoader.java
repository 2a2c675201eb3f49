package app.core;

import android.content.Context;

import app.velderio.PrefsUtils;

/**
 * Starts the general-config download of UpdateCheckTask (constructed only inside app.core). The
 * config URL is a setting: the "general_config_url" entry of the app's default preferences when
 * one is stored (a test points it at its own server), else DEFAULT_CONFIG_URL.
 */
public final class ConfigLoader {

    public static final String CONFIG_URL_KEY = "general_config_url";
    static final String DEFAULT_CONFIG_URL = "https://mp.cdn.example/android/velderio/general_config.json";

    public static void load(Context context, UpdateCheckTask.UpdateCallback callback) {
        new UpdateCheckTask(callback).execute(PrefsUtils.getString(context, CONFIG_URL_KEY, DEFAULT_CONFIG_URL));
    }
}
