package com.selvetia.totogaming.base.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: fragments set the screen title and close the keyboard through it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shows the string resource as the title; an id that is not a string is ignored here, so that
     * subclasses may give such ids their own meaning.
     */
    public void setScreenTitle(int titleRes) {
        try {
            if ("string".equals(getResources().getResourceTypeName(titleRes))) {
                setTitle(titleRes);
            }
        } catch (Resources.NotFoundException ignored) {
            // Not a resource id: no title.
        }
    }

    /** Hides the soft keyboard that the view's window shows. */
    public void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
