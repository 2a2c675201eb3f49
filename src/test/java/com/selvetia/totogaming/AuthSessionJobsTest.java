package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * JOBS.md A3 through the balance poll, in a process of its own: the poll's timer (first tick 10 s after the
 * login's first balance) lives as long as the process, so in a shared one its ticks follow an earlier login.
 */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthSessionJobsTest {

    /** A3: the server ends the session; the balance poll finds it gone and offers re-login, which starts over at quick sign-in. */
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
}
