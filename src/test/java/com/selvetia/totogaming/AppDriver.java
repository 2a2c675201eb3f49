package com.selvetia.totogaming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import app.core.AppPreferences;
import app.core.ConfigLoader;
import app.velderio.PrefsUtils;

import backend.BackendServer;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.net.BindException;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the running program under Robolectric (use inside a RobolectricTestRunner test):
 * <pre>
 *   try (AppDriver app = AppDriver.start()) {   // stand-in up, setting "general_config_url" points at it
 *       app.launch();                           // SplashActivity as the home screen starts it; follows it
 *       app.click(R.id.guest_button);
 *       MainActivity main = app.await(MainActivity.class);
 *       app.pickDrawerItem(R.id.action_bonus);
 *       Fragment screen = app.fragmentIn(R.id.content_holder_full);
 *   }
 * </pre>
 * Program and stand-in:
 *   start() / close()      start the stand-in (field backend; the same port for every test of a sandbox, see port),
 *                          point the setting at it (and setting "fallback_url", UrlProvider's addresses while no
 *                          config could be read) and do the test-side setup a real device or build gives
 *                          (androidx.startup's provider, the default FirebaseApp); close stops the stand-in.
 *   setConfigUrl(url)      point the setting elsewhere (before launch).
 *   launch()               start the launcher activity, then settle(); returns current().
 * Running: each activity the program starts is created (and the one before it stopped, or destroyed when finishing).
 *   idle(ms)               run the main looper in real time for ms (background HTTP answers meanwhile).
 *   settle()               idle until no new activity has opened for settleMs (field, default 1000).
 *   await(what, cond)      idle until cond holds; AssertionError after maxMs (field, default 20000).
 *   await(activityClass)   await that activity on top and return it.
 *   Exceptions on the main looper fail the test; those of background threads are printed ("=== uncaught").
 * Process: the tests of one sandbox share the app's singletons (AppSession, AppCache, Retrofit clients ...) as one
 *   process would; a test that needs a newly started process runs with @RunWith(FreshProcessRunner.class)
 *   (a sandbox per test, about 12 s more each).
 * Reading: current() top activity; fragments() its added fragments, depth first; fragmentIn(containerId) the
 *   fragment placed in that container; view(id) / view(text) the first shown view in the showing dialogs, then
 *   the activity (null when none); dialog() the latest showing dialog or null.
 * Acting (each then idles 300 ms; click and type wait up to maxMs for their view, a view still missing is an AssertionError):
 *   click(id) / click(text), type(id, text), pickDrawerItem(menuId) opens the drawer and picks that item of the
 *   navigation menu, pickTab(menuId) picks that bottom-navigation item.
 */
public final class AppDriver implements AutoCloseable {

    public static final String LAUNCHER = "com.selvetia.totogaming.application.splash.SplashActivity";

    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer backend;
    public long settleMs = 1000;
    public long maxMs = 20000;

    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    /**
     * The stand-in keeps one address for all tests of a sandbox: the app's clients (RetrofitClientFactory)
     * keep the URLs of the first config they were built with, as in one process, and so do their statics here.
     */
    private static int port;

    private AppDriver(BackendServer backend) {
        this.backend = backend;
    }

    public static AppDriver start() throws Exception {
        // The app takes its dates when a screen opens and the stand-in dates what it seeds and records when that
        // happens: a test running across midnight would compare two days, so one starting in the day's last two
        // minutes waits for the next day.
        long toMidnight = Duration.between(LocalTime.now(), LocalTime.MAX).toMillis();
        if (toMidnight < 120_000) Thread.sleep(toMidnight + 1000);
        AppDriver driver = new AppDriver(startBackend());
        driver.setConfigUrl(driver.backend.configUrl());
        driver.app.getSharedPreferences("toto_shared_preferences", 0).edit().putString(AppPreferences.FALLBACK_URL_KEY, driver.backend.baseUrl()).apply();
        Robolectric.setupContentProvider(InitializationProvider.class, driver.app.getPackageName() + ".androidx-startup");
        // Android always has a default handler (it ends the process); Crashlytics chains to it and calls
        // System.exit when there is none, which would end the test JVM. Here the crash is printed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.err.print("=== uncaught in thread " + t.getName() + ": ");
            e.printStackTrace();
        });
        // What the google-services plugin generates for a real build.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(driver.app, new FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0123456789abcdef")
                .setApiKey("AIzaStandInKeyForTests000000000000000")
                .setProjectId("iqpari-stand-in")
                .setGcmSenderId("100000000000")
                .build());
        return driver;
    }

    private static BackendServer startBackend() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                BackendServer backend = BackendServer.start(port, BackendServer.dataFile());
                port = backend.port();
                return backend;
            } catch (BindException e) {
                if (attempt == 20) throw e;
                Thread.sleep(100);
            }
        }
    }

    public void setConfigUrl(String url) {
        PrefsUtils.putString(app, ConfigLoader.CONFIG_URL_KEY, url);
    }

    public Activity launch() throws Exception {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER));
        return settle();
    }

    public Activity current() {
        return open.isEmpty() ? null : open.get(open.size() - 1).get();
    }

    public void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    public Activity settle() throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < settleMs) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            }
        }
        return current();
    }

    public void await(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in " + maxMs + " ms: " + what + "; on top: " + current());
            }
            step();
        }
    }

    public <T extends Activity> T await(Class<T> activity) throws Exception {
        await(activity.getSimpleName() + " on top", () -> activity.isInstance(current()));
        return activity.cast(current());
    }

    /** Runs 50 ms of the main looper and starts what the program started; true when it opened an activity. */
    private boolean step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
        boolean opened = false;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("=== leaves the app: " + next);
                continue;
            }
            System.out.println("=== " + (current() == null ? "home" : current().getClass().getSimpleName())
                    + " opens " + next.getComponent().getClassName());
            startActivity(next);
            opened = true;
        }
        if (!opened) dropFinished();
        return opened;
    }

    /** Creates the activity of intent over the top one as the system does: pause top, create, stop (or destroy) it. */
    private void startActivity(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> top = open.isEmpty() ? null : open.get(open.size() - 1);
        if (top != null) top.pause();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent).setup();
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            if (c == top) c.stop();
            if (clearTask || c.get().isFinishing()) {
                c.destroy();
                open.remove(c);
            }
        }
        open.add(next);
    }

    /** A top activity that finished without opening another is destroyed; the one below resumes. */
    private void dropFinished() {
        ActivityController<? extends Activity> top = open.isEmpty() ? null : open.get(open.size() - 1);
        if (top != null && top.get().isFinishing() && open.size() > 1) {
            top.pause().stop().destroy();
            open.remove(top);
            open.get(open.size() - 1).restart().start().resume();
        }
    }

    public List<Fragment> fragments() {
        List<Fragment> all = new ArrayList<>();
        if (current() instanceof FragmentActivity) collect(((FragmentActivity) current()).getSupportFragmentManager(), all);
        return all;
    }

    private static void collect(FragmentManager fm, List<Fragment> into) {
        for (Fragment f : fm.getFragments()) {
            into.add(f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), into);
        }
    }

    public Fragment fragmentIn(int containerId) {
        for (Fragment f : fragments()) {
            View v = f.getView();
            if (f.isAdded() && v != null && v.getParent() instanceof View && ((View) v.getParent()).getId() == containerId) return f;
        }
        return null;
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    public View view(int id) {
        return find(v -> v.getId() == id);
    }

    public View view(String text) {
        return find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    interface Match {
        boolean test(View v);
    }

    private View find(Match match) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(0, d.getWindow().getDecorView());
        }
        if (current() != null) roots.add(current().getWindow().getDecorView());
        for (View root : roots) {
            View found = find(root, match);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view under v, depth first, that matches. */
    static View find(View v, Match match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view drawn after this one that paints (a background, text or an image) over a part of it, or null. */
    static View drawnOver(View target) {
        Rect area = area(target);
        for (View v = target; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View over = paintingIn(parent.getChildAt(i), area);
                if (over != null) return over;
            }
        }
        return null;
    }

    private static View paintingIn(View v, Rect area) {
        if (v.getVisibility() != View.VISIBLE || !Rect.intersects(area(v), area)) return null;
        if (v.getBackground() != null || v instanceof TextView && ((TextView) v).length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View over = paintingIn(((ViewGroup) v).getChildAt(i), area);
            if (over != null) return over;
        }
        return null;
    }

    private static Rect area(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static <V> V need(V found, String what) {
        if (found == null) throw new AssertionError("not found: " + what);
        return found;
    }

    /** The view, once it shows (a slow machine may still be opening its screen). */
    private View shown(Supplier<View> view, String what) throws Exception {
        await(what, () -> view.get() != null);
        return view.get();
    }

    public void click(int id) throws Exception {
        shown(() -> view(id), name(id)).performClick();
        idle(300);
    }

    public void click(String text) throws Exception {
        shown(() -> view(text), "\"" + text + "\"").performClick();
        idle(300);
    }

    public void type(int id, String text) throws Exception {
        ((TextView) shown(() -> view(id), name(id))).setText(text);
        idle(300);
    }

    public void pickDrawerItem(int menuId) throws Exception {
        DrawerLayout drawer = (DrawerLayout) need(find(v -> v instanceof DrawerLayout), "DrawerLayout");
        drawer.openDrawer(GravityCompat.START);
        idle(300);
        NavigationView nav = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (drawer.getChildAt(i) instanceof NavigationView) nav = (NavigationView) drawer.getChildAt(i);
        }
        need(nav, "NavigationView in the drawer");
        need(nav.getMenu().findItem(menuId), "drawer item " + name(menuId));
        nav.getMenu().performIdentifierAction(menuId, 0);
        idle(300);
    }

    public void pickTab(int menuId) throws Exception {
        NavigationBarView bar = (NavigationBarView) need(find(v -> v instanceof NavigationBarView), "bottom navigation");
        need(bar.getMenu().findItem(menuId), "tab " + name(menuId));
        bar.setSelectedItemId(menuId);
        idle(300);
    }

    private String name(int id) {
        try {
            return "#" + app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "#0x" + Integer.toHexString(id);
        }
    }

    @Override
    public void close() {
        // Ends the program's timed messages (toasts, delayed posts) so that none runs into the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        backend.stop();
    }
}
