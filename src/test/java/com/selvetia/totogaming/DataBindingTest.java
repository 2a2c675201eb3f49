/*
 * Checks the data binding wiring under Robolectric with a plain Application. Inflating a layout
 * through DataBindingUtil must give its generated binding class, and a variable set on it must
 * reach its view once pending bindings run. The generated mapper must also refuse a view whose
 * root tag names a different layout. Both tests share one inflater.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding.BaseHtmlToolbarBinding;

/** DataBindingUtil finds the app's merged mapper, which builds each layout's binding from its root tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {

    /**
     * The inflater works on a context wrapped in the app theme, so the layout's views inflate with
     * the app's style attributes rather than the plain Application's theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void boundVariableReachesItsView() {
        BaseHtmlToolbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_agreement, null, false);

        binding.setHtmlText("<b>Transfer</b> rules");
        binding.executePendingBindings();

        // The expected text has the bold tags removed, so the variable is shown as parsed HTML and
        // not as raw markup: "<b>Transfer</b> rules" becomes "Transfer rules".
        assertEquals("Transfer rules", binding.titleView.getText().toString());
    }

    @Test
    public void viewWithAnotherLayoutsTagIsRejected() {
        View view = inflater.inflate(R.layout.fragment_transfer_agreement, null, false);
        // The mapper checks this root tag against the layout id it is asked for, so a tag naming
        // another layout must make the lookup fail.
        view.setTag("layout/activity_splash_0");

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_transfer_agreement));
        assertTrue(e.getMessage().contains("fragment_transfer_agreement is invalid"));
    }
}
