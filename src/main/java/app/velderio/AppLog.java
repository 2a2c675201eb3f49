/*
 * Static entry points for messages, string ids, objects, warnings, errors and tagged messages;
 * DeviceUtils routes a receiver-unregister failure through logMessage.
 */
package app.velderio;

/**
 * Logging entry points; all methods are no-ops.
 */
public final class AppLog {
    public static void logMessage(String message) {

    }

    public static void logCode(int stringId) {

    }

    public static void logValue(Object object) {

    }

    public static void logWarning(String message) {

    }

    public static void logError(String message) {

    }

    public static void logWithTag(String tag, String message) {

    }
}
