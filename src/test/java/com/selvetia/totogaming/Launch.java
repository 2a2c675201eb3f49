package com.selvetia.totogaming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * "Start the program": mvn -q test -Dtest=Launch
 *   [-Dlaunch.screen=start|login|guest] [-Dlaunch.user=demo -Dlaunch.password=demo1234]
 *   [-Dlaunch.backend=down] [-Dlaunch.settleMs=2000] [-Dlaunch.maxMs=30000] [-Dlaunch.png=target/screenshots/launch.png]
 * Starts the backend stand-in (stubs/), points the launcher's general-config setting at it, starts
 * SplashActivity under Robolectric and follows every screen the program opens itself. "login" types
 * the user (default: first seeded account) into the login screen and presses its login button;
 * "guest" presses the guest button; "down" stops the stand-in first, to show the error path.
 * Prints the visible view tree (class, id, text, bounds) and writes a PNG.
 * No *Test suffix, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    private static final String LAUNCHER = "com.selvetia.totogaming.application.splash.SplashActivity";

    private final Application app = RuntimeEnvironment.getApplication();
    private final long settleMs = Long.getLong("launch.settleMs", 2000L);
    private final long maxMs = Long.getLong("launch.maxMs", 30000L);

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("launch.screen", "start");
        System.setProperty("stub.log", "1");
        BackendServer backend = BackendServer.start();
        try {
            String configUrl = backend.configUrl();
            if ("down".equals(System.getProperty("launch.backend"))) {
                backend.stop();
                System.out.println("=== stand-in stopped; nothing answers at " + configUrl);
            } else {
                System.out.println("=== stand-in at " + backend.baseUrl());
            }
            // The launcher's setting: ConfigLoader reads the config URL from PrefsUtils under CONFIG_URL_KEY.
            Class<?> loader = Class.forName("app.core.ConfigLoader");
            String key = (String) loader.getField("CONFIG_URL_KEY").get(null);
            Class.forName("app.velderio.PrefsUtils").getMethod("putString", Context.class, String.class, String.class)
                    .invoke(null, app, key, configUrl);
            startProcessLifecycle();

            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER);
            Activity current = follow(start(intent));
            if ("login".equals(screen) || "guest".equals(screen)) {
                JsonNode account = backend.state().data.path("accounts").path(0);
                driveLoginScreen(current, screen,
                        System.getProperty("launch.user", account.path("userName").asText()),
                        System.getProperty("launch.password", account.path("password").asText()));
                current = follow(current);
            }
            report(current, System.getProperty("launch.png", "target/screenshots/launch.png"));
        } finally {
            backend.stop();
        }
    }

    /** Robolectric never creates manifest providers: run androidx.startup's when the manifest declares it. */
    private void startProcessLifecycle() {
        String authority = app.getPackageName() + ".androidx-startup";
        if (app.getPackageManager().resolveContentProvider(authority, 0) == null) {
            System.out.println("=== note: manifest declares no " + authority + " provider; ProcessLifecycleOwner stays INITIALIZED");
            return;
        }
        try {
            Robolectric.setupContentProvider(
                    Class.forName("androidx.startup.InitializationProvider").asSubclass(ContentProvider.class), authority);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Runs the main looper in real time (background HTTP needs it) and starts each activity the
     * program starts, until nothing new has been opened for settleMs.
     */
    private Activity follow(Activity current) throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < settleMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("=== leaves the app: " + next);
                continue;
            }
            System.out.println("=== " + current.getClass().getSimpleName() + " opens " + next.getComponent().getClassName());
            current = start(next);
            quietSince = System.currentTimeMillis();
        }
        return current;
    }

    /** Presses the login screen's own buttons: the welcome panel's login, then the form's (or guest). */
    private void driveLoginScreen(Activity activity, String screen, String user, String password) throws Exception {
        Fragment login = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "LoginFragment");
        if (login == null) {
            throw new AssertionError("no LoginFragment on " + activity.getClass().getName());
        }
        Object binding = field(login, "binding");
        Object welcome = field(binding, "welcomeLayout");
        if ("guest".equals(screen)) {
            ((View) field(welcome, "guestButton")).performClick();
            return;
        }
        ((View) field(welcome, "loginButton")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object form = field(binding, "loginLayout");
        ((TextView) field(form, "usernameInput")).setText(user);
        ((TextView) field(form, "passwordInput")).setText(password);
        System.out.println("=== logging in as " + user);
        ((View) field(form, "loginButton")).performClick();
    }

    private static Fragment find(List<Fragment> fragments, String simpleName) {
        for (Fragment f : fragments) {
            if (f.getClass().getSimpleName().equals(simpleName)) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), simpleName) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static Object field(Object target, String name) throws IllegalAccessException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("no field " + name + " on " + target.getClass().getName());
    }

    private void report(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "") + " view tree ===");
        dump(root, 0);
        write(root, png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View decor = dialog.getWindow().getDecorView();
            System.out.println("=== dialog " + dialog.getClass().getName() + " view tree ===");
            dump(decor, 0);
            write(decor, png.replace(".png", "-dialog.png"));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("=== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    private static void write(View root, String png) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            System.out.println("=== nothing to draw for " + png + " (view not laid out)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(png);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() == View.GONE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                sb.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.getVisibility() == View.INVISIBLE) sb.append(" (invisible)");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
