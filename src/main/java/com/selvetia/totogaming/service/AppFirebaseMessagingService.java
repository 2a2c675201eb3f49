/*
 * Receives Firebase Cloud Messaging pushes, logs their sender and data payload, and turns each one
 * into a system notification that opens MainActivity. showNotification takes the title and text
 * from the message's notification part and registers the channel on Android O and later. It then
 * copies five data-payload keys into a NotificationData for the NotificationHandler singleton, and
 * finally posts the notification. onNewToken only logs and passes the token nowhere.
 */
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

        AppLog.logError("From: " + remoteMessage.getFrom());

        AppLog.logError("Message data payload: " + remoteMessage.getData());

        // This runs for every message, ahead of the notification-part check below, so data-only
        // messages also post a notification, with null title and text.
        showNotification(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            AppLog.logError("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(final String token) {
        AppLog.logError("Refreshed token");
    }

    private void showNotification(RemoteMessage remoteMessage) {
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        final int pendingIntentFlags;
        // From Android 12 (API S) a PendingIntent must declare its mutability or its creation
        // fails. Earlier versions take no such flag, so 0 is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = 0;
        }
        // Every call uses request code 0 and the same target activity, so all notifications open
        // MainActivity through an equivalent PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, pendingIntentFlags);

        // Data-only messages carry no notification part
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "channel_id")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null)
                        .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)
                        .setContentIntent(resultPendingIntent)
                        .setAutoCancel(true)
                        .setFullScreenIntent(resultPendingIntent, true)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());

        // Channels exist only from Android O, where a notification is shown only if its channel id
        // names a created channel. Creating a channel whose id already exists makes no second
        // channel, so repeating this for each message leaves just one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "Channel human readable title", 4);
            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId("channel_id");
            mBuilder.setAutoCancel(true);
        }

        // Any key absent from the data map yields null for that field. All five keys are read for
        // every message, including ones with only a notification part.
        NotificationData notificationData = new NotificationData(remoteMessage.getData().get("notificationId"),
                remoteMessage.getData().get("clientId"),
                remoteMessage.getData().get("navigationType"),
                remoteMessage.getData().get("navigationValue"),
                remoteMessage.getData().get("url"));

        // The handler gets the data before the notification is posted.
        NotificationHandler.getInstance().handleNotification(notificationData);

        // A fixed id means each new notification replaces the one still shown instead of stacking,
        // so two pushes leave a single entry.
        int mNotificationId = 123;
        notificationManager.notify(mNotificationId, mBuilder.build());
    }
}
