package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppPreferences;
import app.core.AppSession;

import com.google.android.material.navigation.NavigationBarView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.main.MainActivity;

import core.StateHolder;

import jalvedor.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowKeyguardManager;

/**
 * The expired session through the balance poll, in a process of its own: the poll's timer (first tick 10 s after the
 * login's first balance) lives as long as the process, so in a shared one its ticks follow an earlier login.
 * Quick sign-in with a link: the bet slip it fills is a process-wide store. The token refresh: the token lifetime the stand-in is given.
 * The language in settings: it stays in the session. Fingerprint and device credential sign-in: the device's biometric and lock state.
 */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthSessionJobsTest {

    /** The server ends the session; the balance poll finds it gone and offers re-login, which starts over at quick sign-in. */
    @Test
    public void sessionEndedOnServerOffersRelogin() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            AuthJobsTest.login(app, "demo", "demo1234");
            app.await(MainActivity.class);
            app.backend.state().revokeAll(501001);

            app.await("session-expired dialog", () -> app.view(R.id.re_login) != null);
            app.click(R.id.re_login);
            app.await("quick sign-in", () -> app.fragments().stream().anyMatch(f -> f instanceof QuickSignInFragment));
            assertEquals("demo", AuthJobsTest.accounts(app)[0].name);
        }
    }

    /**
     * A3: a web-API access token that has run out is refreshed once with its refresh token, and the call it failed
     * goes on: the drawer's bonuses list the user's bonuses instead of ending the session. So does the balance
     * poll's first tick (10 s after the login's first balance).
     */
    @Test
    public void expiredAccessTokenIsRefreshed() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.backend.state().data.put("tokenLifetimeSeconds", 2);
            app.launch();
            AuthJobsTest.login(app, "demo", "demo1234");
            app.await(MainActivity.class);
            long loggedIn = System.currentTimeMillis();
            String before = StateHolder.getInstance().getUserTokenHolder().getValue().getAccessToken();

            app.idle(2500);
            app.pickDrawerItem(R.id.action_bonus);
            app.await("bonuses listed", () -> app.fragments().stream().anyMatch(f -> "BonusFragment".equals(f.getClass().getSimpleName())
                    && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getChildCount() == 2));
            assertNotEquals(before, StateHolder.getInstance().getUserTokenHolder().getValue().getAccessToken());
            app.idle(loggedIn + 12000 - System.currentTimeMillis());
            assertNull(app.view(R.id.re_login));
        }
    }

    /** A shared bet-slip link that starts the app with a saved account reaches the main screen after quick sign-in, a wrong password first refused. */
    @Test
    public void linkOpenedWithSavedAccountReachesMainAfterQuickSignIn() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            AuthJobsTest.login(app, "demo", "demo1234");
            app.await(MainActivity.class);

            String slip = "[{\"id\":778,\"name\":\"X\",\"matchId\":4243,\"factor\":3.1,\"isActive\":true}]";
            app.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sport.bookmaker.example/?betslip=" + Uri.encode(slip)))
                    .setClassName(app.app, AppDriver.LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.await("quick sign-in", () -> app.fragments().stream().anyMatch(f -> f instanceof QuickSignInFragment));
            app.type(R.id.password_edit_text, "wrong-password");
            app.click(R.id.button_login);
            app.await("refused", () -> app.view("Incorrect login or password") != null);
            app.type(R.id.password_edit_text, "demo1234");
            app.click(R.id.button_login);

            app.await(MainActivity.class);
            app.await("bet slip tab", () -> ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId() == R.id.action_jalvedor);
            assertEquals(778, SettingsStore.getInstance().getStakes().get(0).getId());
        }
    }

    /**
     * B7: the language picked in settings is stored and the open screens are dropped (MainActivity, finding the
     * config gone, goes through the launcher, which loads it again); the login screen shows that language's texts,
     * and logging in again reaches the main screen, whose settings show the language picked; a recreated
     * picker lists the languages again.
     */
    @Test
    public void languageChosenInSettingsTranslatesTheApp() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            AuthJobsTest.login(app, "demo", "demo1234");
            app.await(MainActivity.class);
            app.settle();
            app.pickDrawerItem(R.id.action_settings);
            String title = app.app.getString(R.string.title_settings_language);
            app.await("language row", () -> app.view(title) != null);
            ((View) app.view(title).getParent()).performClick();
            app.idle(300);
            app.click("Русский");
            app.await(AuthenticationActivity.class);
            assertEquals("ru", AppPreferences.getLanguageIsoCode());

            app.await("quick sign-in", () -> app.fragments().stream().anyMatch(f -> f instanceof QuickSignInFragment));
            app.type(R.id.password_edit_text, "wrong-password");
            app.click(R.id.button_login);
            app.await("refusal in Russian", () -> app.view("Неверный логин или пароль") != null);
            app.type(R.id.password_edit_text, "demo1234");
            app.click(R.id.button_login);
            app.await(MainActivity.class);
            app.settle();
            app.pickDrawerItem(R.id.action_settings);
            app.await("language row shows Russian", () -> app.view(title) != null && app.view("Русский") != null);

            ((View) app.view(title).getParent()).performClick();
            app.await("languages listed", () -> app.view("English") != null);
            app.current().recreate();
            app.settle();
            app.await("a recreated picker lists them again", () -> app.view("English") != null);
        }
    }

    /** A device with a fingerprint: demo logs in and accepts the offer to sign in with it. */
    private static ShadowBiometricManager fingerprintSetUpAfterLogin(AppDriver app) throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(app.app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        app.launch();
        AuthJobsTest.login(app, "demo", "demo1234");
        app.await(MainActivity.class);
        String fingerprint = app.app.getString(R.string.label_login_fingerprint);
        app.await("offer", () -> app.view(fingerprint) != null);
        app.click(fingerprint);
        return biometrics;
    }

    /**
     * B2: on a device with a fingerprint the offer after login sets up fingerprint sign-in; the next start asks for
     * the fingerprint, stays on quick sign-in for one not recognised and signs in with a recognised one.
     */
    @Test
    public void fingerprintSignInSetUpAfterLogin() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            fingerprintSetUpAfterLogin(app);
            String fingerprint = app.app.getString(R.string.label_login_fingerprint);
            assertEquals(1, AppSession.getInstance().getLoginOption(app.app));

            app.launch();
            app.await("fingerprint asked", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
            assertEquals(fingerprint, String.valueOf(((TextView) app.view(R.id.button_unlock)).getText()));
            ShadowBiometricPrompt.failCurrentSessionOnce();
            app.idle(500);
            assertNotNull(app.view(R.id.button_unlock));
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            app.await(MainActivity.class);
            assertEquals(501001, AppSession.getInstance().getUserData().getId());
        }
    }

    /**
     * B2: fingerprint sign-in set up, then the fingerprint gone from a device locked with a PIN: the next start asks
     * for the device credential and offers it on the unlock button; a cancelled PIN stays on quick sign-in, the PIN
     * asked again and confirmed signs in.
     */
    @Test
    public void deviceCredentialSignInWhenFingerprintIsGone() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ShadowBiometricManager biometrics = fingerprintSetUpAfterLogin(app);
            biometrics.setCanAuthenticate(false);
            ShadowKeyguardManager keyguard = Shadow.extract(app.app.getSystemService(KeyguardManager.class));
            keyguard.setIsKeyguardSecure(true);
            keyguard.setIsDeviceSecure(true);

            app.launch();
            app.await("quick sign-in", () -> app.fragments().stream().anyMatch(f -> f instanceof QuickSignInFragment));
            ShadowActivity host = Shadow.extract(app.current());
            app.await("PIN asked", () -> host.peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult asked = host.getNextStartedActivityForResult();
            assertTrue(asked.intent.getAction(), asked.intent.getAction().startsWith("android.app.action.CONFIRM_DEVICE_CREDENTIAL"));
            assertEquals(app.app.getString(R.string.dialog_title_auth), asked.intent.getStringExtra("android.app.extra.TITLE"));
            assertEquals(app.app.getString(R.string.label_unlock_pin_lock), String.valueOf(((TextView) app.view(R.id.button_unlock)).getText()));
            host.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
            app.idle(500);
            assertNotNull(app.view(R.id.button_unlock));

            app.click(R.id.button_unlock);
            asked = host.getNextStartedActivityForResult();
            host.receiveResult(asked.intent, Activity.RESULT_OK, null);
            app.await(MainActivity.class);
            assertEquals(501001, AppSession.getInstance().getUserData().getId());
        }
    }
}
