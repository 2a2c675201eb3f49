package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.AppPreferences;
import app.core.AppSession;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.main.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Log in, quick sign-in, guest, language, expired session and log out, from the launcher against the backend stand-in. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthJobsTest {

    /**
     * The process lives on into the next test of the sandbox, but Robolectric drops the main looper's delayed
     * messages at the end of a test: let them run now, so a message bar still showing ends and its state with it.
     */
    static void login(AppDriver app, String user, String password) throws Exception {
        app.click(R.id.login_button);
        app.type(R.id.login_edit_text, user);
        app.type(R.id.password_edit_text, password);
        app.click(R.id.button_login);
    }

    static Account[] accounts(AppDriver app) {
        return AccountManager.get(app.app).getAccountsByType("com.selvetia.iqpari");
    }

    /** A wrong password is refused with the server's translated message; the right one opens the main screen as demo. */
    @Test
    public void loginRefusesWrongPasswordThenOpensMainAsTheUser() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode demo = app.backend.state().accountByLogin("demo");
            String before = demo.path("lastLoginDate").asText();
            app.launch();
            app.await(AuthenticationActivity.class);

            login(app, "demo", "wrong-password");
            app.await("error shown", () -> app.view("Incorrect login or password") != null);
            assertTrue(app.current() instanceof AuthenticationActivity);
            assertEquals(before, demo.path("lastLoginDate").asText());

            app.type(R.id.password_edit_text, "demo1234");
            app.click(R.id.button_login);
            app.await(MainActivity.class);
            app.settle();

            assertEquals("demo", AppSession.getInstance().getUserData().getUsername());
            // The drawer header shows the user once the balance poll (first tick after 10 s) publishes it.
            TextView userId = app.current().findViewById(R.id.user_id_view);
            app.await("user id in the drawer header", () -> "501001".contentEquals(userId.getText()));
            assertEquals("demo", accounts(app)[0].name);
            assertTrue(AppSession.getInstance().isLoggedIn());
            assertNotEquals(before, demo.path("lastLoginDate").asText());
        }
    }

    /**
     * B1: a blocked account is refused with the blocked message and stays on the login screen, no account saved.
     * (The locked-user branch of AuthenticationViewModel.showError, which wants the untranslated key and login
     * option 2, is observed only on AuthenticationActivity's own view model, which no login runs through.)
     */
    @Test
    public void blockedAccountIsRefusedWithBlockedMessage() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.await(AuthenticationActivity.class);
            login(app, "blocked", "blocked1234");
            app.await("blocked message", () -> app.view("This account is blocked") != null);
            assertTrue(app.current() instanceof AuthenticationActivity);
            assertEquals(0, accounts(app).length);
        }
    }

    /** The guest button opens the main screen without a user; the next start goes straight to it. */
    @Test
    public void guestOpensMainWithoutUserAndIsRemembered() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.await(AuthenticationActivity.class);

            app.click(R.id.guest_button);
            app.await(MainActivity.class);
            app.settle();

            assertTrue(AppSession.getInstance().isGuest());
            assertEquals(0, accounts(app).length);
            assertNotNull(app.view(R.id.bottom_navigation));

            app.launch();
            app.await(MainActivity.class);
        }
    }

    /** With a saved account the next start offers quick sign-in with the typed password; "another account" forgets it. */
    @Test
    public void quickSignInWithSavedAccountThenForgetIt() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            login(app, "demo", "demo1234");
            app.await(MainActivity.class);

            app.launch();
            app.await("quick sign-in", () -> app.fragments().stream().anyMatch(f -> f instanceof QuickSignInFragment));
            assertNotNull(app.view("Welcome, demo"));
            assertNull(app.view(R.id.guest_button));
            app.type(R.id.password_edit_text, "demo1234");
            app.click(R.id.button_login);
            app.await(MainActivity.class);
            assertEquals(501001, AppSession.getInstance().getUserData().getId());

            app.launch();
            app.await("quick sign-in", () -> app.view(R.id.button_another_account) != null);
            app.click(R.id.button_another_account);
            app.await("login screen", () -> app.view(R.id.guest_button) != null);
            assertEquals(0, accounts(app).length);
            assertNull(AppSession.getInstance().getUserData());
        }
    }

    /** The drawer's log out, confirmed, forgets the account and the user and starts over at the login screen. */
    @Test
    public void logoutFromDrawerReturnsToLoginScreen() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            login(app, "demo", "demo1234");
            app.await(MainActivity.class);
            app.settle();
            assertEquals(1, accounts(app).length);

            app.pickDrawerItem(R.id.action_logout);
            ((AlertDialog) app.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.await("login screen", () -> app.current() instanceof AuthenticationActivity && app.view(R.id.guest_button) != null);

            assertEquals(0, accounts(app).length);
            assertNull(AppSession.getInstance().getUserData());
            assertTrue(!AppSession.getInstance().isLoggedIn());
        }
    }

    /** A new-platform call answered 401 (session gone) shows the expired message; OK logs out to the login screen. */
    @Test
    public void unauthorizedCallShowsExpiredMessageAndLogsOut() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            login(app, "demo", "demo1234");
            app.await(MainActivity.class);
            app.backend.state().revokeAll(501001);

            app.pickTab(R.id.action_deposit);
            app.await("expired message", () -> app.view(app.app.getString(R.string.session_expired_message)) != null);
            app.click(app.app.getString(R.string.label_ok));
            app.await("login screen", () -> app.current() instanceof AuthenticationActivity && app.view(R.id.guest_button) != null);
            assertEquals(0, accounts(app).length);
        }
    }

    /** Picking a language on the login screen loads that language's texts; the next refusal is shown in it. */
    @Test
    public void languageChosenOnLoginScreenTranslatesMessages() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.await(AuthenticationActivity.class);

            ((View) app.view("English").getParent()).findViewById(R.id.button).performClick();
            app.idle(300);
            ListView languages = ((AlertDialog) app.dialog()).getListView();
            languages.performItemClick(languages.getChildAt(1), 1, 1);
            app.await("texts in Russian", () -> "Неверный логин или пароль".equals(AppSession.getInstance().translate("ERROR_1002")));
            app.await("language shown", () -> app.view("Русский") != null);
            assertEquals("ru", AppPreferences.getLanguageIsoCode());

            login(app, "demo", "wrong-password");
            app.await("refusal in Russian", () -> app.view("Неверный логин или пароль") != null);
        }
    }
}
