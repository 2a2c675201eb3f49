package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.core.AppSession;
import app.velderio.UrlProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.LoginFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.splash.SplashActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import v4.DrawerFragmentFactory;

/** The program starts from its launcher against the backend stand-in and opens its main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /** Drawer items MainActivity.onMenuAction handles itself instead of DrawerFragmentFactory. */
    private static final List<Integer> HANDLED_BY_ACTIVITY = Arrays.asList(R.id.action_live_chat, R.id.action_call_us,
            R.id.action_call_back, R.id.action_deposit, R.id.action_notification, R.id.action_pwapp,
            R.id.action_belote, R.id.action_logout, R.id.action_bet_race);

    @Test
    public void launcherReachesLoginScreenWithServedConfig() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            AppSession.getInstance().setGeneralConfig(null); // none yet, as in a new process
            app.launch();

            app.await(AuthenticationActivity.class);
            app.await("login screen", () -> app.fragments().stream().anyMatch(f -> f instanceof LoginFragment));
            assertNotNull(app.view(R.id.guest_button));
            assertEquals(app.backend.baseUrl() + "platform/", UrlProvider.getPlatformUrl());
            assertEquals(app.backend.baseUrl() + "webapi/", UrlProvider.getWebApiUrl2());
        }
    }

    /**
     * "Down" as the launcher meets it: UpdateCheckTask reports only unknown-host, timeout and TLS failures
     * (through AppCache's connection error, which SplashActivity shows as its error dialog); a refused
     * connection is only logged and leaves the splash waiting with nothing shown. The config URL is put on a
     * host that does not resolve (.invalid), which is what an unreachable backend gives the app.
     */
    @Test
    public void unreachableBackendShowsConnectionErrorOnSplash() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.backend.stop();
            app.setConfigUrl("http://backend.invalid/config/general.json");
            app.launch();

            app.await("error dialog", () -> app.dialog() != null);
            assertNotNull(app.view(app.app.getString(R.string.no_internet_connection_text)));
            assertTrue(app.current() instanceof SplashActivity);
        }
    }

    @Test
    public void guestOpensMainScreenWithBottomNavigationAndDrawer() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.await(AuthenticationActivity.class);

            app.click(R.id.guest_button);

            MainActivity main = app.await(MainActivity.class);
            app.settle();
            BottomNavigationView tabs = (BottomNavigationView) app.view(R.id.bottom_navigation);
            assertEquals(5, tabs.getMenu().size());
            NavigationView drawer = main.findViewById(R.id.navigation_view);
            assertNotNull(drawer.getMenu().findItem(R.id.action_settings));
            assertNull(drawer.getMenu().findItem(R.id.profile));
            app.pickDrawerItem(R.id.action_about);
            assertTrue(app.fragmentIn(R.id.content_holder_full) instanceof AboutAppFragment);
        }
    }

    /** Logged in, the drawer holds every item; each one not handled by MainActivity opens the factory's screen. */
    @Test
    public void drawerItemsOpenTheScreensOfDrawerFragmentFactory() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ProfileJobsTest.loggedIn(app);

            Menu menu = ((NavigationView) app.current().findViewById(R.id.navigation_view)).getMenu();
            assertNotNull(menu.findItem(R.id.profile));
            for (int i = 0; i < menu.size(); i++) {
                MenuItem group = menu.getItem(i);
                Menu items = group.hasSubMenu() ? group.getSubMenu() : null;
                for (int j = 0; j < (items == null ? 1 : items.size()); j++) {
                    int id = items == null ? group.getItemId() : items.getItem(j).getItemId();
                    Fragment expected = DrawerFragmentFactory.create(id);
                    if (HANDLED_BY_ACTIVITY.contains(id)) {
                        assertNull(expected);
                        continue;
                    }
                    assertNotNull("no screen for #" + app.app.getResources().getResourceEntryName(id), expected);
                    app.pickDrawerItem(id);
                    Fragment shown = app.fragmentIn(R.id.content_holder_full);
                    assertEquals(expected.getClass(), shown == null ? null : shown.getClass());
                }
            }
        }
    }
}
