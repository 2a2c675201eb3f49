package app.velderio;

import app.core.AppSession;

/**
 * Server error codes to translation keys of the static content ("ERROR_<code>") and to the
 * translated text.
 */
public final class ErrorMessageMapper {

    public static String toErrorKey(int errorCode) {
        return "ERROR_" + errorCode;
    }

    public static String toMessageKey(int resultCode) {
        return toErrorKey(resultCode);
    }

    public static String map(int errorCode) {
        return AppSession.getInstance().translate(toErrorKey(errorCode));
    }
}
