package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.velderio.NotificationCanceller;

/**
 * Registered for CONNECTIVITY_ACTION by the application. When the network comes back, the sports
 * feed asks again for the data it is missing; the sticky broadcast delivered on registration is
 * skipped.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean nowConnected = NotificationCanceller.isNetworkAvailable(context);
        boolean restored = nowConnected && !connected;
        connected = nowConnected;
        if (restored && !isInitialStickyBroadcast()) {
            SportTreeCache.getInstance().requestMissingData();
        }
    }
}
