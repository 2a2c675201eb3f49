package utils;

import com.selvetia.iqpari.R;

import java.util.Locale;

/** Flag images of countries, named flag_<code> among the app's drawables. */
public final class FlagUtils {

    private FlagUtils() {
    }

    /** Drawable id of the flag for this country or language code, or 0 (no image) when there is none. */
    public static int getFlagResId(String code) {
        if (code == null || code.isEmpty()) {
            return 0;
        }
        try {
            return R.drawable.class.getField("flag_" + code.toLowerCase(Locale.US)).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
