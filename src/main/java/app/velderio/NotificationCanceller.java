/*
 * Two helpers that take a context. cancelAll removes the notifications this app has posted, and
 * isNetworkAvailable, with its alias isEnabled, reports whether the device has a connected
 * network.
 */
package app.velderio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.NotificationManagerCompat;

/** Clears the app's notifications; tells whether the device is online. */
public final class NotificationCanceller {

    public static void cancelAll(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isEnabled(Context context) {
        return isNetworkAvailable(context);
    }
}
