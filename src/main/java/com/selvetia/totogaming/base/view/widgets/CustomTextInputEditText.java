/*
 * Reports text changes to a single replaceable listener. The first call to
 * setOnTextChangesListener installs one TextWatcher that reads the listener field at each change.
 * Later calls only swap the target, without adding more watchers.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import listeners.TextChangesListener;

/**
 * Text input that reports each change of its text to one TextChangesListener.
 */
public class CustomTextInputEditText extends TextInputEditText {

    private TextChangesListener textChangesListener;
    /**
     * Keeps addTextChangedListener to a single call per view, however often a listener is set.
     */
    private boolean watching;

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return the text as a String, "" when there is none
     */
    public String getTextString() {
        // getText may return null, and this method turns that into "".
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Replaces the previous listener; null stops the reports.
     */
    public void setOnTextChangesListener(TextChangesListener listener) {
        textChangesListener = listener;
        if (!watching) {
            watching = true;
            // The watcher is never removed; setting a null listener only silences it.
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reports the whole new text during the change, before afterTextChanged, and
                    // the report also fires when code calls setText.
                    if (textChangesListener != null) {
                        textChangesListener.onTextChanged(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
