package com.selvetia.totogaming;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selvetia.iqpari.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * "Start the program": mvn -q test -Dtest=Launch
 *   [-Dlaunch.screen=start|login|guest] [-Dlaunch.user=demo -Dlaunch.password=demo1234]
 *   [-Dlaunch.backend=down] [-Dlaunch.config=unreadable] [-Dlaunch.settleMs=2000] [-Dlaunch.maxMs=30000] [-Dlaunch.png=target/screenshots/launch.png]
 * Through AppDriver: starts the backend stand-in (stubs/), points the launcher's general-config setting
 * at it, starts SplashActivity under Robolectric and follows every screen the program opens itself. "login" types
 * the user (default: first seeded account) into the login screen and presses its login button;
 * "guest" presses the guest button; "down" stops the stand-in first (a refused connection, which
 * UpdateCheckTask only logs: the splash stays; StartTest shows the unknown-host error dialog).
 * Prints the visible view tree (class, id, text, bounds) and writes a PNG.
 * No *Test suffix, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    private final long settleMs = Long.getLong("launch.settleMs", 2000L);
    private final long maxMs = Long.getLong("launch.maxMs", 30000L);

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("launch.screen", "start");
        System.setProperty("stub.log", "1");
        try (AppDriver driver = AppDriver.start()) {
            driver.settleMs = settleMs;
            driver.maxMs = maxMs;
            if ("down".equals(System.getProperty("launch.backend"))) {
                driver.backend.stop();
                System.out.println("=== stand-in stopped; nothing answers at " + driver.backend.configUrl());
            } else {
                System.out.println("=== stand-in at " + driver.backend.baseUrl());
            }
            if ("unreadable".equals(System.getProperty("launch.config"))) ((ObjectNode) driver.backend.state().data.path("config")).put("version", "nine");
            driver.launch();
            if ("login".equals(screen) || "guest".equals(screen)) {
                JsonNode account = driver.backend.state().data.path("accounts").path(0);
                driveLoginScreen(driver, screen,
                        System.getProperty("launch.user", account.path("userName").asText()),
                        System.getProperty("launch.password", account.path("password").asText()));
                driver.settle();
            }
            report(driver.current(), System.getProperty("launch.png", "target/screenshots/launch.png"));
        }
    }

    /** Presses the login screen's own buttons: the welcome panel's login, then the form's (or guest). */
    private static void driveLoginScreen(AppDriver driver, String screen, String user, String password) throws Exception {
        if ("guest".equals(screen)) {
            driver.click(R.id.guest_button);
            return;
        }
        driver.click(R.id.login_button);
        driver.type(R.id.login_edit_text, user);
        driver.type(R.id.password_edit_text, password);
        System.out.println("=== logging in as " + user);
        driver.click(R.id.button_login);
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
