package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shown instead of a screen's content to a guest: a centred warning that the screen needs a
 * signed-in user.
 */
public class GuestModeView extends AppCompatTextView {

    public GuestModeView(Context context) {
        this(context, null);
    }

    public GuestModeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GuestModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setWarningText(@StringRes int textRes) {
        setText(textRes);
    }
}
