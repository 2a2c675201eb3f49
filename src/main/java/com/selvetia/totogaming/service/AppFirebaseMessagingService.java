package com.selvetia.totogaming.service;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.velderio.AppLog;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import notification.NotificationHandler;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        AppLog.logError("From: " + remoteMessage.i());

        AppLog.logError("Message data payload: " + remoteMessage.a());

        // A notification is built and posted for every message, including data-only ones, which
        // get no title or body.
        showNotification(remoteMessage);

        if (remoteMessage.l() != null) {
            AppLog.logError("Message Notification Body: " + remoteMessage.l().a());
        }
    }

    @Override
    public void onNewToken(final String token) {
        AppLog.logError("Refreshed token");
    }

    private void showNotification(RemoteMessage remoteMessage) {
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        final int pendingIntentFlags;
        // Android 12 and later require every PendingIntent to state its mutability; earlier
        // versions take no flag here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = 0;
        }
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, pendingIntentFlags);

        // Data-only messages carry no notification part
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "channel_id")
                        .u(R.drawable.ic_notification)
                        .j(remoteMessage.l() != null ? remoteMessage.l().c() : null)
                        .i(remoteMessage.l() != null ? remoteMessage.l().a() : null)
                        .h(resultPendingIntent)
                        .e(true)
                        .setFullScreenIntent(resultPendingIntent, true)
                        .s(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());

        // Notification channels exist only from Android 8. Creating a channel whose id already
        // exists keeps its user-visible settings, so repeating this per message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "Channel human readable title", 4);
            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder.f("channel_id");
            mBuilder.e(true);
        }

        NotificationData notificationData = new NotificationData(remoteMessage.a().get("notificationId"),
                remoteMessage.a().get("clientId"),
                remoteMessage.a().get("navigationType"),
                remoteMessage.a().get("navigationValue"),
                remoteMessage.a().get("url"));

        // The handler runs before the notification is posted, for every message.
        NotificationHandler.getInstance().handleNotification(notificationData);

        // A fixed id means each new message replaces the previous notification instead of adding
        // another.
        int mNotificationId = 123;
        notificationManager.notify(mNotificationId, mBuilder.a());
    }
}
