package velderio;

import android.graphics.Bitmap;
import android.util.Base64;

import app.velderio.ImageDecoder;

/** Images sent inline by the server as Base64 text. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Bitmap from Base64 image text; null for null, malformed or non-image text. */
    public static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return ImageDecoder.decode(Base64.decode(base64, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
