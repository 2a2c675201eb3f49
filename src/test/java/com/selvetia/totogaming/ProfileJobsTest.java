package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSession;
import app.ui.ProfileFragment;
import app.web2.WebViewFragment;

import backend.BackendServer;
import backend.BackendState;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.phone.IdentificationFragment;
import com.selvetia.totogaming.application.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import t9.LotteryUnseenDialog;

import ui.responsiblegaming.ClientBetLossDelayDialog;
import ui.responsiblegaming.ClientBetLossDetailsFragment;

/** The profile menu, the screens it opens and the account popups, run from the launcher as user demo. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest {

    /** Launches the program and logs in through the login screen as demo / demo1234; returns the main screen. */
    static MainActivity loggedIn(AppDriver app) throws Exception {
        app.launch();
        return logIn(app);
    }

    /** Logs in on the login screen the program has opened. */
    static MainActivity logIn(AppDriver app) throws Exception {
        app.await(AuthenticationActivity.class);
        AuthJobsTest.login(app, "demo", "demo1234");
        MainActivity main = app.await(MainActivity.class);
        app.settle();
        return main;
    }

    /** Opens the left drawer as a swipe does (shown at once, so its header views count as shown). */
    static void openDrawer(AppDriver app) throws Exception {
        ((DrawerLayout) app.current().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        app.idle(300);
    }

    /** Opens the profile menu from the drawer header; the button closes the drawer (at once here: Robolectric runs no drawer animation). */
    static void openProfileMenu(AppDriver app) throws Exception {
        openDrawer(app);
        app.click(R.id.profile_button);
        ((DrawerLayout) app.current().findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
    }

    /** The drawer header's profile button opens the profile menu with its rows. */
    @Test
    public void drawerHeaderOpensProfileMenu() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            openProfileMenu(app);

            assertTrue(app.fragmentIn(R.id.content_holder) instanceof ProfileFragment);
            assertNotNull(app.view("My profile")); // the toolbar title
            String[] labels = {"Personal data", "Identification", "Change password", "Upload documents", "Responsible gaming"};
            int[] rows = {R.id.profile, R.id.phone, R.id.change_password, R.id.attach_document, R.id.responsible_gaming};
            for (int i = 0; i < rows.length; i++) {
                assertEquals(labels[i], ((TextView) app.view(rows[i])).getText().toString());
            }
        }
    }

    /** The profile row opens the partner's profile page, which gets the user's live access token once loaded. */
    @Test
    public void personalDataPageGetsTheUsersToken() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            openProfileMenu(app);
            app.click(R.id.profile);
            app.await("profile page", () -> app.fragmentIn(R.id.content_holder_full) instanceof WebViewFragment);

            WebView page = (WebView) app.view(R.id.web_view);
            String url = String.format(app.app.getString(R.string.third_partner_profile_url), "en");
            assertEquals(url, shadowOf(page).getLastLoadedUrl());
            shadowOf(page).getWebViewClient().onPageFinished(page, url); // the page has loaded
            String script = shadowOf(page).getLastEvaluatedJavascript();
            assertTrue(script, script.startsWith("window.localStorage.setItem('authorizationData', "));
            String json = script.substring(script.indexOf(", ") + 2, script.lastIndexOf(");"));
            String token = BackendServer.JSON.readTree(BackendServer.JSON.readTree(json).asText()).path("access_token").asText();
            assertEquals(501001, app.backend.state().token(token, BackendState.Kind.ACCESS).accountId);
        }
    }

    /** Logged in, opens the identification form from the profile's phone row and fills it with this passport. */
    private static void openIdentificationWith(AppDriver app, String passport) throws Exception {
        loggedIn(app);
        openProfileMenu(app);
        app.click(R.id.phone);
        app.await("identification form", () -> app.fragmentIn(R.id.content_holder_full) instanceof IdentificationFragment);
        input(app, R.id.first_name_layout, "Aram");
        input(app, R.id.last_name_layout, "Petrosyan");
        input(app, R.id.text_input_passport_id, passport);
        ((TextInputLayout) app.view(R.id.text_birth_date)).getEditText().performClick();
        DatePickerDialog picker = (DatePickerDialog) app.dialog();
        picker.updateDate(1990, Calendar.MAY, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(300);
    }

    /**
     * D6: the phone row's identification form looks up the INN for the typed name, birth date and passport,
     * then submits it; the stand-in identifies the account and the form closes.
     */
    @Test
    public void identificationFindsInnAndIdentifiesAccount() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openIdentificationWith(app, "4510123456");

            assertEquals("Find my INN", ((TextView) app.view(R.id.getInn)).getText().toString());
            app.click(R.id.getInn);
            app.await("INN filled in", () -> "500100732259".equals(((TextInputLayout) app.view(R.id.text_code)).getEditText().getText().toString()));
            app.click(R.id.button_next);
            app.await("identified", () -> app.backend.state().data.path("profile").path("clients").path("501001").path("cupisStatus").asInt() == 3);
            app.await("form closed", () -> !(app.fragmentIn(R.id.content_holder_full) instanceof IdentificationFragment));
        }
    }

    /** A passport the register does not know finds no INN; the form says so and the INN stays empty. */
    @Test
    public void identificationWithUnknownPassportSaysPersonNotFound() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openIdentificationWith(app, "4510999999");

            app.click(R.id.getInn);
            app.await("message", () -> app.view("Person not found") != null);
            assertEquals("", ((TextInputLayout) app.view(R.id.text_code)).getEditText().getText().toString());
        }
    }

    private static void input(AppDriver app, int layout, String text) throws Exception {
        ((TextInputLayout) app.view(layout)).getEditText().setText(text);
        app.idle(100);
    }

    /** Stand-in for the device's gallery app: one picture, its file path in the _data column as the media store gives it. */
    public static final class Gallery extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The type and status an upload row of the attach-document screen shows. */
    private static String documentRow(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        return ((TextView) row.findViewById(R.id.name_text)).getText() + " " + ((TextView) row.findViewById(R.id.status_label)).getText();
    }

    /**
     * D5: the attach-document row lists the user's documents by type and status; the type selector offers the
     * document types; a picture picked from the gallery after picking the second type is uploaded as that type and
     * listed; the camera source opens the camera on a file of the app's provider.
     */
    @Test
    public void identityDocumentsListedAndUploaded() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            File picture = new File(app.app.getCacheDir(), "passport_back.jpg");
            Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            Gallery.path = picture.getPath();
            Robolectric.setupContentProvider(Gallery.class, "gallery.test");
            shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            loggedIn(app);
            openProfileMenu(app);
            app.click(R.id.attach_document);
            RecyclerView listed = (RecyclerView) app.view(R.id.document_type_list);
            app.await("seeded documents", () -> listed.getChildCount() == 2);
            assertEquals("ID card Pending", documentRow(listed, 0));
            assertEquals("Passport Rejected", documentRow(listed, 1));
            app.click(R.id.document_type_selector);
            RecyclerView types = (RecyclerView) app.view(R.id.document_list);
            assertEquals("ID card", ((TextView) types.getChildAt(1).findViewById(R.id.text_document_name)).getText().toString());
            types.getChildAt(1).findViewById(R.id.document_item_layout).performClick();
            app.idle(300);

            app.click(R.id.add_file_button);
            app.click(R.id.camera_button);
            Intent camera = shadowOf(app.current()).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            assertEquals("com.selvetia.iqpari.provider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

            app.click(R.id.add_file_button);
            app.click(R.id.gallery_button);
            shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/images/1")));
            app.idle(300);
            app.click(R.id.submit_button);

            JsonNode documents = app.backend.state().data.path("profile").path("documents");
            app.await("uploaded", () -> documents.size() == 3);
            assertEquals("passport_back.jpg", documents.path(2).path("documentName").asText());
            assertEquals(7, documents.path(2).path("size").asInt());
            app.await("listed", () -> listed.getChildCount() == 3);
            assertEquals("ID card Pending", documentRow(listed, 0));
        }
    }

    /** The profile menu's responsible-gaming row shows this month's and all-time stakes and wins of the user's bets. */
    @Test
    public void responsibleGamingShowsBetsAndWinsOfMonthAndTotal() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            openProfileMenu(app);
            app.click(R.id.responsible_gaming);
            app.await("bet/loss details", () -> app.fragmentIn(R.id.content_holder_full) instanceof ClientBetLossDetailsFragment);

            // seed: this month 2000 (won 3500) + 1500 (lost); 400 days ago 4000 (won 1000)
            View month = app.view(app.app.getString(R.string.calendar_month)), total = app.view(app.app.getString(R.string.total));
            assertEquals("3500.00 AMD", sibling(month, R.id.bet_amount_text));
            assertEquals("3500.00 AMD", sibling(month, R.id.win_amount_text));
            assertEquals("7500.00 AMD", sibling(total, R.id.bet_amount_text));
            assertEquals("4500.00 AMD", sibling(total, R.id.win_amount_text));
        }
    }

    /** An unseen Super Toto win pops up with its win text after login; tapping it marks it seen. */
    @Test
    public void unseenLotteryWinPopsUpAndIsMarkedSeen() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            app.await("lottery popup", () -> app.fragments().stream().anyMatch(f -> f instanceof LotteryUnseenDialog));
            // win type 2 of the seeded popup, its text from the config's superTotoWin list
            assertEquals("Super Toto: 12 of 13 results guessed", ((TextView) app.view(R.id.win_text)).getText().toString());
            app.await("win picture", () -> ((ImageView) app.view(R.id.lottery_image)).getDrawable() != null);
            JsonNode popup = app.backend.state().data.path("profile").path("lotteryPopups").path(0);
            assertFalse(popup.path("seen").asBoolean());

            app.fragments().stream().filter(f -> f instanceof LotteryUnseenDialog).findFirst().get().requireView().performClick();
            app.await("popup seen", () -> popup.path("seen").asBoolean());
            app.await("popup closed", () -> app.fragments().stream().noneMatch(f -> f instanceof LotteryUnseenDialog));
        }
    }

    /**
     * D8: after login the responsible-gaming popup shows this month's and all-time stakes and wins; it cannot be
     * cancelled while its 5-second timer runs and closes by itself after it.
     */
    @Test
    public void responsibleGamingPopupAtStart() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // frames follow the clock: the popup's 5-second progress animation must not run it forward
            ShadowChoreographer.setPaused(true);
            app.launch();
            app.await(AuthenticationActivity.class);
            AuthJobsTest.login(app, "demo", "demo1234");
            app.await(MainActivity.class); // not settled: the popup is timed
            app.await("bet/loss popup", () -> app.fragments().stream().anyMatch(f -> f instanceof ClientBetLossDelayDialog));
            ClientBetLossDelayDialog popup = (ClientBetLossDelayDialog) app.fragments().stream()
                    .filter(f -> f instanceof ClientBetLossDelayDialog).findFirst().get();
            app.idle(300);
            View month = showing(popup.requireView(), app.app.getString(R.string.calendar_month));
            View total = showing(popup.requireView(), app.app.getString(R.string.total));
            assertEquals("3500.00 AMD", sibling(month, R.id.bet_amount_text));
            assertEquals("3500.00 AMD", sibling(month, R.id.win_amount_text));
            assertEquals("7500.00 AMD", sibling(total, R.id.bet_amount_text));
            assertFalse(popup.isCancelable());
            app.idle(6000);
            assertTrue(app.fragments().stream().noneMatch(f -> f instanceof ClientBetLossDelayDialog));
        }
    }

    private static View showing(View v, String text) {
        return AppDriver.find(v, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
    }

    /** A guest's drawer header offers the login and shows no account. */
    @Test
    public void guestDrawerHeaderOffersLogin() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.asGuest(app);
            app.settle();
            openDrawer(app);
            assertEquals("Log in", ((TextView) app.view(R.id.login_button)).getText().toString());
            assertEquals("", ((TextView) app.view(R.id.user_id_view)).getText().toString());
        }
    }

    /** Log-out from the drawer asks first, with its message; "no" keeps the user logged in. */
    @Test
    public void logoutAsksForConfirmation() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            MainActivity main = loggedIn(app);
            app.pickDrawerItem(R.id.action_logout);
            AlertDialog ask = (AlertDialog) app.dialog();
            assertNotNull(app.view("Do you want to log out?"));
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            app.idle(300);
            assertSame(main, app.current());
            assertTrue(AppSession.getInstance().isLoggedIn());
        }
    }

    private static String sibling(View title, int id) {
        return ((TextView) ((View) title.getParent()).findViewById(id)).getText().toString();
    }

    /** After login the drawer header shows the user's name, id, code and balance and no login button (nor "Casino"); tapping the id copies it and says so. */
    @Test
    public void drawerHeaderShowsUserAndCopiesAccountId() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loggedIn(app);
            openDrawer(app);
            app.await("profile loaded", () -> "7501001".contentEquals(((TextView) app.view(R.id.code_view)).getText()));
            assertEquals("demo", ((TextView) app.view(R.id.user_name_view)).getText().toString());
            assertEquals("501001", ((TextView) app.view(R.id.user_id_view)).getText().toString());
            assertEquals("25,000 AMD", ((TextView) app.view(R.id.balance_view)).getText().toString()); // 15000 unused + 10000 used
            assertNull(app.view(R.id.login_button));
            assertNull("the stand-in's config has showGoToCasinoBtn off", app.view(R.id.casino_button));
            app.click(R.id.user_id_view);

            ClipboardManager clipboard = (ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("501001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(app.app.getString(R.string.text_copied_to_clipboard), ShadowToast.getTextOfLatestToast());
        }
    }
}
