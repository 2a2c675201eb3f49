/*
 * Inflates the splash layout into a Robolectric-built activity and checks that the ids in the
 * app's R resolve against the packaged resources: the inflated root must carry the layout's tag,
 * and the app name string must read the same through a TextView as through the activity.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.iqpari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's R, resource apk and library class path work together: a layout inflates with its ids and tag. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void inflatesAppLayoutWithItsIdsAndTag() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null parent inflates the view without attaching it; setContentView then attaches it,
        // so the layout is used the way an activity would use it.
        View root = activity.getLayoutInflater().inflate(R.layout.activity_splash, null);
        activity.setContentView(root);

        assertNotNull(root);
        // Only the compiled layout carries this tag, so a match shows the real resource was
        // inflated.
        assertEquals("layout/activity_splash_0", root.getTag());
        TextView title = new TextView(activity);
        // setText(int) resolves through the view's resources, so equality with getString shows
        // both lookups reach the same string table.
        title.setText(R.string.app_name);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
