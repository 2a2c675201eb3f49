package utils;

import android.content.Context;

import app.core.AppSession;

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

/**
 * Builds the URL of a sport's icon on the image server named in the general config, the same way
 * team logos are addressed; null while no config is loaded.
 */
public final class SportIconUtils {

    private SportIconUtils() {
    }

    public static String getSportIcon(int sportId) {
        return iconUrl(String.valueOf(sportId));
    }

    public static String getIconUrl(Context context, String sportGid) {
        return iconUrl(sportGid);
    }

    private static String iconUrl(String key) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        return config == null ? null : config.getUrls().getImageUrl() + "sport-icons/" + key + ".png";
    }
}
