package icons;

import android.text.TextUtils;

/**
 * Turns a sport icon URL into the icon value a match keeps: the URL without surrounding blanks,
 * or null when there is none.
 */
public final class MatchIconUtils {

    private MatchIconUtils() {
    }

    public static String parseIcon(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            return null;
        }
        String trimmed = iconUrl.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
