package tracking;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * Records what the user does in the app (screens opened, logins, deposits, favorites ...) as
 * in-app events of the AppsFlyer SDK that MainApplication starts. An event is named after the
 * method that records it and carries the values its event builder put together.
 */
public final class AppDataReset {

    private static Context appContext;

    private AppDataReset() {
    }

    /** Keeps the application context that events are logged with; called once at app start. */
    public static void reset(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void reset() {
        log("reset", null);
    }

    public static void reset(Map<String, ?> event) {
        log("reset", event);
    }

    /** A reset asked for by a screen, logged with that screen as its source. */
    public static void reset(events.ResetEvent event) {
        Map<String, Object> values = new HashMap<>();
        values.put("source", event.getSource());
        log("reset", values);
    }

    public static void resetAll() {
        log("resetAll", null);
    }

    public static void resetData() {
        log("resetData", null);
    }

    public static void resetForMobile(Context context, String mobileNumber) {
        storeMobileNumber(context, mobileNumber);
        log("resetForMobile", null);
    }

    /** Ties the events that follow to the user's mobile number. */
    public static void storeMobileNumber(Context context, String mobileNumber) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        AppsFlyerLib.getInstance().setCustomerUserId(mobileNumber);
    }

    public static void send(Map<String, ?> event) {
        log("send", event);
    }

    public static void report(Map<String, ?> event) {
        log("report", event);
    }

    public static void submit(Map<String, ?> event) {
        log("submit", event);
    }

    public static void logEvent(Map<String, ?> event) {
        log("logEvent", event);
    }

    public static void saveFavoriteItem(Map<String, ?> event) {
        log("saveFavoriteItem", event);
    }

    public static void trackFullScreen(Map<String, ?> event) {
        log("trackFullScreen", event);
    }

    public static void trackPictureInPicture(Map<String, ?> event) {
        log("trackPictureInPicture", event);
    }

    public static void onCasinoOpened() {
        log("onCasinoOpened", null);
    }

    public static void onLiveChatOpened() {
        log("onLiveChatOpened", null);
    }

    public static void onDepositSuccess(Context context, double amount) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        Map<String, Object> values = new HashMap<>();
        values.put("amount", amount);
        log("onDepositSuccess", values);
    }

    private static void log(String name, Map<String, ?> event) {
        if (appContext == null) {
            return;
        }
        Map<String, Object> values = event == null ? new HashMap<>() : new HashMap<>(event);
        AppsFlyerLib.getInstance().logEvent(appContext, name, values);
    }
}
