/*
 * Keeps the layout's selected state in step with its edit text, so that it stays selected while
 * the field has focus or holds text. Focus changes, and text changes from a
 * CustomTextInputEditText, are wired up when the view attaches and both feed setActive.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import listeners.TextChangesListener;

public final class StateTextInputLayout extends TextInputLayout implements TextChangesListener {

    private boolean isActive;

    public StateTextInputLayout(Context context) {
        super(context);
    }

    public StateTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onEditFocusChanged(View v, boolean hasFocus) {
        setActive(hasFocus);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // Text keeps the layout active without focus; empty text deactivates it only once the
        // field has also lost focus.
        setActive(!TextUtils.isEmpty(text) || (getEditText() != null && getEditText().hasFocus()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EditText editText = getEditText();
        if (editText != null) {
            // Runs on every attach and replaces any focus listener set on the edit text earlier.
            editText.setOnFocusChangeListener((v, focused) -> onEditFocusChanged(v, focused));
            if (editText instanceof CustomTextInputEditText) {
                ((CustomTextInputEditText) editText).setOnTextChangesListener(this);
            }
        }
    }

    public void setActive(boolean active) {
        if (active == isActive) {
            return;
        }

        EditText et = getEditText();
        // A deactivate request is overridden while the field still holds text, so losing focus on
        // a filled field leaves it selected.
        isActive = active || (et != null && !TextUtils.isEmpty(et.getText()));
        setSelected(isActive);
    }
}
