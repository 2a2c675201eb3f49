/*
 * Drives the app under Robolectric through support-side jobs and checks both the screens and the
 * JSON state the backend object keeps. Each test opens an AppDriver in try-with-resources so it is
 * closed afterwards, and most log in through ProfileJobsTest.loggedIn. Tests then act on views and
 * wait with await until a condition holds, since lists, fragments and backend writes arrive after
 * the action. Checks of what the app sent, such as read flags, push states and call requests, go
 * through profile and read, which look into the profile section of that data. Some tests edit the
 * seed data before logging in so the app loads the changed config or notifications.
 */
package com.selvetia.totogaming;

import static com.selvetia.totogaming.ProfileJobsTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallBackFragment;
import app.core.AppPreferences;
import app.velderio.AppConfig;
import app.deposit.DepositFragment;
import app.web.WebPageFragment;

import backend.BackendState;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.aboutapp.popup.ShowNotesDialogFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.main.InstallAppDialog;
import com.selvetia.totogaming.application.notification.NotificationFragment;
import com.selvetia.totogaming.onlineChat.OnlineChatActivity;
import com.selvetia.totogaming.service.AppFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import details.NotificationDetailsFragment;

import f5.BiometricOfferDialog;

import jalvedor.SettingsStore;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Links, pushes, notifications, settings, about, support and other apps, run from the launcher as user demo. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SupportJobsTest {

    /**
     * Returns the named list under data.profile. Jackson's path never returns null: an absent list
     * gives a missing node that iterates as empty and has size 0, so size checks on it simply
     * wait.
     */
    private static JsonNode profile(AppDriver app, String list) {
        return app.backend.state().data.path("profile").path(list);
    }

    /**
     * Looks up the notification with this id in the backend's profile data and returns its read
     * flag, so tests see what the app reported rather than what a row shows. asInt gives 0 for a
     * row without an id and asBoolean gives false when read is absent.
     */
    private static boolean read(AppDriver app, int id) {
        for (JsonNode n : profile(app, "notifications")) {
            if (n.path("id").asInt() == id) return n.path("read").asBoolean();
        }
        // Throwing instead of returning false keeps a mistyped id from quietly passing an
        // assertFalse check.
        throw new AssertionError("no notification " + id);
    }

    /** Unread badge, the user's own notifications newest first, one marked read from its row, then all. */
    @Test
    public void notificationInboxListsOwnNotificationsAndMarksThemRead() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            NavigationView nav = app.current().findViewById(R.id.navigation_view);
            // The action view of the notification menu item holds the unread count, expected to be
            // 2 before anything is marked read.
            assertEquals("2", ((TextView) nav.getMenu().findItem(R.id.action_notification).getActionView()).getText().toString());

            app.pickDrawerItem(R.id.action_notification);
            app.await("notification fragment", () -> app.fragmentIn(R.id.content_holder_full) instanceof NotificationFragment);
            RecyclerView list = (RecyclerView) app.view(R.id.recycler_view);
            // Waits because the adapter fills after the fragment shows. Titles are then read only
            // from attached rows, so the check relies on all three rows fitting on the 640dp
            // screen set in Config.
            app.await("rows", () -> list.getChildCount() >= 3);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_text)).getText().toString());
            }
            // An exact list, so a fourth row, such as another user's notification, also fails the
            // check.
            assertEquals(Arrays.asList("Deposit received", "Bonus activated", "Match starts soon"), titles);
            // the body comes as HTML: the row shows its text
            assertEquals("Your deposit of 5000 AMD is on your balance.",
                    ((TextView) list.getChildAt(0).findViewById(R.id.body_text)).getText().toString().trim());

            // Marking the second row must set 9002 read in the backend and open its details, while
            // 9001 of the first row stays unread, which shows the click touches only its own row.
            list.getChildAt(1).findViewById(R.id.mark_read_button).performClick();
            app.await("9002 read", () -> read(app, 9002));
            assertFalse(read(app, 9001));
            app.await("details", () -> app.fragments().stream().anyMatch(f -> f instanceof NotificationDetailsFragment));
            assertEquals("Bonus activated", ((TextView) app.view(R.id.title)).getText().toString());

            // Back leaves the details so the inbox's mark-all button is reachable again.
            app.current().onBackPressed();
            app.click(R.id.mark_all_read_button);
            // 9001 can only turn read here through mark-all, since its own row was never clicked.
            app.await("all read", () -> read(app, 9001));
            assertFalse(read(app, 9004)); // another user's
        }
    }

    /** The filter's "Unread" choice lists only the unread notifications (of today, the filter's default days), "All" read and unread. */
    @Test
    public void notificationFilterListsWhatItNames() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // Sets 9001 read in the seed before login, so the app loads it as read and the Unread
            // filter has exactly one of today's rows left to show.
            for (JsonNode n : app.backend.state().data.path("profile").path("notifications")) {
                if (n.path("id").asInt() == 9001) ((ObjectNode) n).put("read", true); // read earlier today
            }
            loggedIn(app);
            app.pickDrawerItem(R.id.action_notification);
            RecyclerView list = (RecyclerView) app.view(R.id.recycler_view);
            // The first, unfiltered list has all three rows; only an applied filter narrows it to
            // its default day.
            app.await("all rows", () -> list.getChildCount() == 3);
            app.click(R.id.filter_button);
            app.click(R.id.notification_type_text);
            ListView choices = ((AlertDialog) app.dialog()).getListView();
            // Index 1 of the type choices is Unread and index 0 is All; performItemClick fires the
            // dialog's item listener as a tap would.
            choices.performItemClick(choices.getChildAt(1), 1, 1);
            // filterButton applies the choices, while filter_button above opens the filter; they
            // are two distinct ids.
            app.click(R.id.filterButton);

            app.await("unread rows", () -> list.getChildCount() == 1);
            assertEquals("Bonus activated", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());

            app.click(R.id.filter_button); // and back to "All"
            app.click(R.id.notification_type_text);
            choices = ((AlertDialog) app.dialog()).getListView();
            choices.performItemClick(choices.getChildAt(0), 0, 0);
            app.click(R.id.filterButton);
            // Two, not three: All undoes only the type choice, the day stays today, so the older
            // notification stays out.
            app.await("today's rows", () -> list.getChildCount() == 2);
            assertEquals("Deposit received", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());

            // The filter's calendar offers past days and none after today
            app.click(R.id.filter_button);
            app.click(R.id.date_text);
            // The calendar is found by type anywhere in the dialog's view tree.
            CalendarView days = (CalendarView) AppDriver.find(app.dialog().getWindow().getDecorView(), v -> v instanceof CalendarView);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            // yesterday is this clock time one day back, so a min date below it lets yesterday be
            // picked. Plus two days it is this clock time tomorrow: a max date at the end of today
            // passes, one a day later fails.
            assertTrue("yesterday can be picked", days.getMinDate() < yesterday.getTimeInMillis());
            assertTrue("tomorrow can't be picked", days.getMaxDate() < yesterday.getTimeInMillis() + 2 * 24 * 3600 * 1000L);
        }
    }

    /** A push naming the deposit screen (type 1) is shown; opening it reports it opened and shows the deposit tab. */
    @Test
    public void pushNotificationOpensItsTarget() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            // The data names the notification, the client and the target screen; navigationType 1
            // is the deposit target this test expects.
            RemoteMessage push = new RemoteMessage.Builder("100000000000@fcm.googleapis.com").addData("notificationId", "9001")
                    .addData("clientId", "501001").addData("navigationType", "1").build();
            // The service is built through Robolectric's lifecycle and handed the message
            // directly, so no messaging transport is involved.
            Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onMessageReceived(push);
            // The test depends on the service posting the notification under id 123.
            Notification shown = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123);
            // Robolectric does not fire a PendingIntent on its own, so the intent saved in the
            // content intent is started by hand, as a tap would.
            app.current().startActivity(shadowOf(shown.contentIntent).getSavedIntent()); // the user taps it

            app.await("deposit tab", () -> app.fragmentIn(R.id.content_holder) instanceof DepositFragment);
            // Exactly one state report is expected; a second report for the same open would break
            // size == 1.
            app.await("opened state sent", () -> profile(app, "pushStates").size() == 1);
            assertEquals("9001", profile(app, "pushStates").path(0).path("notificationId").asText());
            assertTrue(read(app, 9001));
        }
    }

    /** A shared bet-slip link the app is opened with puts its stakes on the bet slip after login and shows the slip. */
    @Test
    public void sharedBetSlipLinkOpensBetSlipWithItsStakes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // One stake with id 777. Uri.encode makes the JSON a single query value, so brackets,
            // quotes and commas survive the link.
            String slip = "[{\"id\":777,\"name\":\"W1\",\"matchId\":4242,\"factor\":2.5,\"isActive\":true}]";
            // The link reaches the launcher activity as ACTION_VIEW before anyone logs in.
            // NEW_TASK is required because it is started from the application context, not from an
            // activity.
            app.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sport.bookmaker.example/?betslip=" + Uri.encode(slip)))
                    .setClassName(app.app, AppDriver.LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.settle();
            // Logging in only after the link arrived checks that the slip waits through the login
            // step.
            ProfileJobsTest.logIn(app);

            app.await("bet slip tab", () -> ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId() == R.id.action_jalvedor);
            // One stake with the link's id shows the slip was built from the link.
            assertEquals(1, SettingsStore.getInstance().getStakes().size());
            assertEquals(777, SettingsStore.getInstance().getStakes().get(0).getId());
        }
    }

    /** Picking another default reminder in settings stores it and shows it on the row. */
    @Test
    public void settingsStoreNewDefaultReminder() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_settings);
            String title = app.app.getString(R.string.title_settings_default_reminder);
            String choice = app.app.getString(R.string.reminder_15_minutes);
            ((View) app.view(title).getParent()).performClick();
            // Gives the choice list time to show before it is clicked by its text.
            app.idle(300);
            app.click(choice);

            // The 15-minute choice is stored as the number 15.
            assertEquals(15, AppPreferences.getCalendarReminder());
            // The row's subtitle must show the same string resource that was clicked.
            app.await("row shows choice", () -> choice.contentEquals(
                    ((TextView) ((View) app.view(title).getParent()).findViewById(R.id.subtitle_text)).getText()));
        }
    }

    /** About lists the release notes served for the app language, newest first; the note with id 2 leads home. */
    @Test
    public void aboutListsReleaseNotes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_about);
            app.await("about", () -> app.fragmentIn(R.id.content_holder_full) instanceof AboutAppFragment);
            RecyclerView notes = (RecyclerView) app.view(R.id.recycler_view);
            // Exactly three rows means notes served for other languages are left out.
            app.await("notes", () -> notes.getChildCount() == 3); // the 3 English notes of the seed
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                titles.add(((TextView) notes.getChildAt(i).findViewById(R.id.title_text)).getText().toString());
            }
            assertEquals(Arrays.asList("Call-back requests from the menu", "New home screen", "Faster live updates"), titles);
            // The newest note's date is shown in year-month-day form.
            assertEquals("2024-05-20", ((TextView) notes.getChildAt(0).findViewById(R.id.date_text)).getText().toString());

            // Clicking the note must empty the full-screen holder and select the events tab.
            notes.getChildAt(1).findViewById(R.id.row_container).performClick(); // 1.0.8, id 2
            app.await("home", () -> app.fragmentIn(R.id.content_holder_full) == null
                    && ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId() == R.id.action_events);
        }
    }

    /**
     * N2: a newly served general config (version above 9) brings the "What's new" popup once the login's
     * biometric offer is answered, listing the release notes; closed, it does not come back.
     */
    @Test
    public void whatsNewPopupAfterNewConfig() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ((ObjectNode) app.backend.state().data.path("config")).put("version", 10);
            loggedIn(app);
            app.await("biometric offer", () -> app.fragments().stream().anyMatch(f -> f instanceof BiometricOfferDialog));
            // button1 declines the biometric offer; the popup is expected only after that answer.
            app.click(R.id.button1); // password only
            app.await("what's new", () -> app.fragments().stream().anyMatch(f -> f instanceof ShowNotesDialogFragment));
            RecyclerView notes = (RecyclerView) app.fragments().stream().filter(f -> f instanceof ShowNotesDialogFragment)
                    .findFirst().get().requireView().findViewById(R.id.recycler_view);
            app.await("notes", () -> notes.getChildCount() == 3);
            assertTrue(app.view("Call-back requests from the menu") != null);
            // The show-notes flag is set while the popup is open and is cleared when it closes,
            // which keeps it from coming back.
            assertTrue(AppPreferences.isShowNotes());

            app.click(R.id.close_button);
            app.await("closed", () -> app.fragments().stream().noneMatch(f -> f instanceof ShowNotesDialogFragment));
            assertFalse(AppPreferences.isShowNotes());
        }
    }

    /** The call-back form sends phone, call hour and message; the stand-in records the request, the form closes and says so. */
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
            // to must sort after from as text, which for times of one fixed format means the call
            // window ends after it starts.
            assertTrue(request.path("to").asText().compareTo(request.path("from").asText()) > 0);
            // The form must leave the full-screen holder and a result message must appear.
            app.await("form closed", () -> !(app.fragmentIn(R.id.content_holder_full) instanceof CallBackFragment));
            app.await("result message", () -> app.view("Your call-back request has been sent") != null);
        }
    }

    /** A phone shorter than 4 digits keeps the call-back button disabled. */
    @Test
    public void callBackNeedsPhoneNumber() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_call_back);
            app.await("call-back form", () -> app.fragmentIn(R.id.content_holder_full) instanceof CallBackFragment);
            // tomorrow offers every period (after hh:30 of the day's last hour today offers none, and the button stays off)
            Calendar tomorrow = Calendar.getInstance();
            // Tomorrow is picked first so that every call period is open; late in the day none
            // would be, and the button would stay off whatever the phone, so the check below would
            // prove nothing.
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            app.click(R.id.date_input);
            DatePickerDialog date = (DatePickerDialog) app.dialog();
            date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ((TextInputLayout) app.view(R.id.text_input_phone_number)).getEditText().setText("12");
            // Idling lets the button's state follow the new text before it is checked.
            app.idle(300);
            assertFalse(app.view(R.id.button).isEnabled());
            ((TextInputLayout) app.view(R.id.text_input_phone_number)).getEditText().setText("91234567");
            app.idle(300);
            assertTrue(app.view(R.id.button).isEnabled());
        }
    }

    /** The terms link of the registration form opens the terms page at the config's rules address, in the app language. */
    @Test
    public void registrationTermsLinkOpensRulesPage() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.click(R.id.register_button);
            // Waits for the default country to show before the form is filled.
            app.await("default country", () -> app.view("Armenia") != null);
            AuthAccountJobsTest.fill(app, R.id.first_name_layout, "Lilit");
            AuthAccountJobsTest.fill(app, R.id.last_name_layout, "Grigoryan");
            AuthAccountJobsTest.fill(app, R.id.address_input_layout, "5 Tumanyan St");
            app.click(R.id.date_of_birth_field);
            DatePickerDialog date = (DatePickerDialog) app.dialog();
            // updateDate takes zero-based months, so 3 is April: 20 April 1995.
            date.updateDate(1995, 3, 20);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.click(R.id.city_field);
            AuthAccountJobsTest.pickRow(app, "Gyumri");
            app.click(R.id.currency_field);
            AuthAccountJobsTest.pickRow(app, "AMD");
            app.click(R.id.gender_field);
            ListView genders = ((AlertDialog) app.dialog()).getListView();
            // Picks the gender at index 1 through the dialog's item listener.
            genders.performItemClick(genders.getChildAt(1), 1, 1);
            app.click(R.id.button_next);
            app.await("second page", () -> app.fragments().stream().anyMatch(f -> f instanceof RegistrationFragment && f.isResumed()));

            // The terms view is found by its whole text, the two strings joined by one space.
            TextView terms = (TextView) app.view(app.app.getString(R.string.text_terms_and_conditions) + " "
                    + app.app.getString(R.string.text_terms_and_conditions_link));
            ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
            app.await("terms page", () -> app.fragments().stream().anyMatch(f -> f instanceof WebPageFragment && f.isResumed()));
            WebView page = app.fragments().stream().filter(f -> f instanceof WebPageFragment).findFirst().get().requireView().findViewById(R.id.web_view);
            String url = shadowOf(page).getLastLoadedUrl();
            // The backend base URL plus rules/terms with lang=en, the app language of this test.
            assertEquals(app.backend.baseUrl() + "rules/terms?lang=en", url);
            // Robolectric's WebView loads nothing, so the page is fetched directly to check what
            // it would show.
            try (InputStream html = new URL(url).openStream()) { // what the page shows
                assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("Terms and conditions: bets are accepted"));
            }
        }
    }

    /** With the config's showGoToCasinoBtn on, the drawer header's casino button opens the casino site in the browser. */
    @Test
    public void casinoButtonOpensCasinoSite() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // with returns the config object, creating it if absent, and the flag is set before
            // login so the drawer header gets the button.
            app.backend.state().data.with("config").put("showGoToCasinoBtn", true);
            loggedIn(app);
            ProfileJobsTest.openDrawer(app);
            assertEquals("Casino", ((TextView) app.view(R.id.casino_button)).getText().toString());
            app.view(R.id.casino_button).performClick();
            // Takes the intent the click started from Robolectric's queue of started activities.
            Intent browser = shadowOf(app.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The expected address is the string resource formatted with AppPreferences.getBTag().
            assertEquals(String.format(app.app.getString(R.string.go_to_casino_url), AppPreferences.getBTag()), browser.getDataString());
        }
    }

    /** A missing companion app (Belote) is offered from its store page; an installed one (PWApp) is launched. */
    @Test
    public void companionAppsOfferInstallOrLaunch() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.pickDrawerItem(R.id.action_belote);
            app.await("install offer", () -> app.fragments().stream().anyMatch(f -> f instanceof InstallAppDialog));
            assertTrue(app.view("The app is not installed") != null);
            assertTrue(app.view("Tap to install it from the store.") != null);
            // Clicking the dialog's root view must start the store page.
            app.fragments().stream().filter(f -> f instanceof InstallAppDialog).findFirst().get().requireView().performClick();
            // With the package absent the app falls back to a market link for it.
            assertEquals("market://details?id=com.selvetia.belote", shadowOf(app.app).getNextStartedActivity().getDataString());

            // Installs the package and registers a launcher activity for it in the shadow package
            // manager, so a launcher lookup for that package resolves.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.toto.pwapp");
            shadowOf(app.app.getPackageManager()).installPackage(packageInfo("com.toto.pwapp"));
            shadowOf(app.app.getPackageManager()).addResolveInfoForIntent(launcher, resolveInfo("com.toto.pwapp", "com.toto.pwapp.Main"));
            NavigationView nav = app.current().findViewById(R.id.navigation_view);
            nav.getMenu().performIdentifierAction(R.id.action_pwapp, 0); // as pickDrawerItem, without idling into the other app
            // The started intent must point into the installed package, not at the store.
            assertEquals("com.toto.pwapp", shadowOf(app.app).getNextStartedActivity().getComponent().getPackageName());
        }
    }

    /**
     * O3: the login chain launches the sport product and trades its one-use product token for the access token
     * that the app keeps and sends to the web API, which answers the user's own data (the unseen lottery win).
     */
    @Test
    public void productTokenTradedForKeptAccessToken() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            // The kept authorization must be a Bearer value.
            String kept = AppConfig.getAuthorization();
            assertTrue(kept, kept.startsWith("Bearer "));
            // substring(7) drops the seven characters of "Bearer ", leaving the raw token, which
            // the backend must know as an ACCESS token of account 501001.
            assertEquals(501001, app.backend.state().token(kept.substring(7), BackendState.Kind.ACCESS).accountId);
            // The line only appears if the web API answered with this user's data.
            app.await("web API answered with it", () -> app.view("Super Toto: 12 of 13 results guessed") != null);
        }
    }

    /**
     * Minimal PackageInfo whose nested ApplicationInfo names the same package.
     */
    private static PackageInfo packageInfo(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /**
     * ResolveInfo for the given activity; its nested ApplicationInfo carries the package too.
     */
    private static ResolveInfo resolveInfo(String pkg, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = activity;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        return info;
    }

    /** Live chat (chat type 1 of the served config) opens the chat screen for this user; call us dials the config's number. */
    @Test
    public void liveChatAndCallUs() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            NavigationView nav = app.current().findViewById(R.id.navigation_view);
            // as AppDriver.pickDrawerItem, without its idling, which would take the dialer intent
            nav.getMenu().performIdentifierAction(R.id.action_call_us, 0);
            // Taken right after the menu action, before anything idles.
            Intent dial = shadowOf(app.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The number is the config's supportCallNumber, so it must come from the served
            // config.
            assertEquals("tel:" + app.backend.state().data.path("config").path("supportCallNumber").asText(), dial.getDataString());

            app.pickDrawerItem(R.id.action_live_chat);
            // Waits until the chat activity is the current one.
            app.await(OnlineChatActivity.class);
            // The user-data line must be formatted with account 501001 and the demo email.
            assertTrue(app.view(app.app.getString(R.string.online_chat_user_data, 501001, "demo@example.test")) != null);
        }
    }
}
