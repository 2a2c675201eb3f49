package com.selvetia.totogaming;

import static com.selvetia.totogaming.ProfileJobsTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallBackFragment;
import app.core.AppPreferences;
import app.deposit.DepositFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.notification.NotificationFragment;
import com.selvetia.totogaming.onlineChat.OnlineChatActivity;
import com.selvetia.totogaming.service.AppFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import details.NotificationDetailsFragment;

import jalvedor.SettingsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs A4, A5, M1 and N1-N6 of JOBS.md: links, pushes, notifications, settings, about and support, run from the launcher as user demo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SupportJobsTest {

    private static JsonNode profile(AppDriver app, String list) {
        return app.backend.state().data.path("profile").path(list);
    }

    private static boolean read(AppDriver app, int id) {
        for (JsonNode n : profile(app, "notifications")) {
            if (n.path("id").asInt() == id) return n.path("read").asBoolean();
        }
        throw new AssertionError("no notification " + id);
    }

    /** M1: unread badge, the user's own notifications newest first, one marked read from its row, then all. */
    @Test
    public void notificationInboxListsOwnNotificationsAndMarksThemRead() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            NavigationView nav = app.current().findViewById(R.id.navigation_view);
            assertEquals("2", ((TextView) nav.getMenu().findItem(R.id.action_notification).getActionView()).getText().toString());

            app.pickDrawerItem(R.id.action_notification);
            app.await("notification fragment", () -> app.fragmentIn(R.id.content_holder_full) instanceof NotificationFragment);
            RecyclerView list = (RecyclerView) app.view(R.id.recycler_view);
            app.await("rows", () -> list.getChildCount() >= 3);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_text)).getText().toString());
            }
            assertEquals(Arrays.asList("Deposit received", "Bonus activated", "Match starts soon"), titles);

            list.getChildAt(1).findViewById(R.id.mark_read_button).performClick();
            app.await("9002 read", () -> read(app, 9002));
            assertFalse(read(app, 9001));
            app.await("details", () -> app.fragments().stream().anyMatch(f -> f instanceof NotificationDetailsFragment));
            assertEquals("Bonus activated", ((TextView) app.view(R.id.title)).getText().toString());

            app.current().onBackPressed();
            app.click(R.id.mark_all_read_button);
            app.await("all read", () -> read(app, 9001));
            assertFalse(read(app, 9004)); // another user's
        }
    }

    /** A5: a push naming the deposit screen (type 1) is shown; opening it reports it opened and shows the deposit tab. */
    @Test
    public void pushNotificationOpensItsTarget() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            RemoteMessage push = new RemoteMessage.Builder("100000000000@fcm.googleapis.com").addData("notificationId", "9001")
                    .addData("clientId", "501001").addData("navigationType", "1").build();
            Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onMessageReceived(push);
            Notification shown = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123);
            app.current().startActivity(shadowOf(shown.contentIntent).getSavedIntent()); // the user taps it

            app.await("deposit tab", () -> app.fragmentIn(R.id.content_holder) instanceof DepositFragment);
            app.await("opened state sent", () -> profile(app, "pushStates").size() == 1);
            assertEquals("9001", profile(app, "pushStates").path(0).path("notificationId").asText());
            assertTrue(read(app, 9001));
        }
    }

    /** A4: a shared bet-slip link the app is opened with puts its stakes on the bet slip after login and shows the slip. */
    @Test
    public void sharedBetSlipLinkOpensBetSlipWithItsStakes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            String slip = "[{\"id\":777,\"name\":\"W1\",\"matchId\":4242,\"factor\":2.5,\"isActive\":true}]";
            app.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sport.bookmaker.example/?betslip=" + Uri.encode(slip)))
                    .setClassName(app.app, AppDriver.LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.settle();
            ProfileJobsTest.logIn(app);

            app.await("bet slip tab", () -> ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId() == R.id.action_jalvedor);
            assertEquals(1, SettingsStore.getInstance().getStakes().size());
            assertEquals(777, SettingsStore.getInstance().getStakes().get(0).getId());
        }
    }

    /** N1: picking another default reminder in settings stores it and shows it on the row. */
    @Test
    public void settingsStoreNewDefaultReminder() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_settings);
            String title = app.app.getString(R.string.title_settings_default_reminder);
            String choice = app.app.getString(R.string.reminder_15_minutes);
            ((View) app.view(title).getParent()).performClick();
            app.idle(300);
            app.click(choice);

            assertEquals(15, AppPreferences.getCalendarReminder());
            app.await("row shows choice", () -> choice.contentEquals(
                    ((TextView) ((View) app.view(title).getParent()).findViewById(R.id.subtitle_text)).getText()));
        }
    }

    /** N5: the call-back form sends phone, call hour and message; the stand-in records the request and the form closes. */
    @Test
    public void callBackRequestReachesBackend() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_call_back);
            app.await("call-back form", () -> app.fragmentIn(R.id.content_holder_full) instanceof CallBackFragment);
            ((TextInputLayout) app.view(R.id.comment)).getEditText().setText("About my withdrawal");
            app.click(R.id.button);

            app.await("request recorded", () -> profile(app, "callRequests").size() == 1);
            JsonNode request = profile(app, "callRequests").path(0);
            assertEquals(501001, request.path("accountId").asInt());
            assertEquals("+77491000001", request.path("phone").asText());
            assertEquals("About my withdrawal", request.path("message").asText());
            assertTrue(request.path("to").asText().compareTo(request.path("from").asText()) > 0);
            app.await("form closed", () -> !(app.fragmentIn(R.id.content_holder_full) instanceof CallBackFragment));
        }
    }

    /** N5 rule: a phone shorter than 4 digits keeps the call-back button disabled. */
    @Test
    public void callBackNeedsPhoneNumber() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_call_back);
            app.await("call-back form", () -> app.fragmentIn(R.id.content_holder_full) instanceof CallBackFragment);
            ((TextInputLayout) app.view(R.id.text_input_phone_number)).getEditText().setText("12");
            app.idle(300);
            assertFalse(app.view(R.id.button).isEnabled());
            ((TextInputLayout) app.view(R.id.text_input_phone_number)).getEditText().setText("91234567");
            app.idle(300);
            assertTrue(app.view(R.id.button).isEnabled());
        }
    }

    /** N3 (chat type 1 of the served config) and N4: live chat opens the chat screen for this user; call us dials the config's number. */
    @Test
    public void liveChatAndCallUs() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            NavigationView nav = app.current().findViewById(R.id.navigation_view);
            // as AppDriver.pickDrawerItem, without its idling, which would take the dialer intent
            nav.getMenu().performIdentifierAction(R.id.action_call_us, 0);
            Intent dial = shadowOf(app.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + app.backend.state().data.path("config").path("supportCallNumber").asText(), dial.getDataString());

            app.pickDrawerItem(R.id.action_live_chat);
            app.await(OnlineChatActivity.class);
            assertTrue(app.view(app.app.getString(R.string.online_chat_user_data, 501001, "demo@example.test")) != null);
        }
    }
}
