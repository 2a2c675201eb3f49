/*
 * Base for form screens that turns input fields into focus styling and submit-button state.
 * attachFocusListeners marks a layout active while it is focused or holds text, and calls the
 * onLayoutInactive hook when an edit text loses focus. watchTexts and watchLayouts subscribe to
 * text changes of each field; on every change they enable the submit button only when all fields
 * of that group are non-empty. Subclasses supply the button by overriding getSubmitButton, and
 * without that override the computed state is dropped.
 */
package app.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import com.jakewharton.rxbinding.widget.RxTextView;

public abstract class FormFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    public void attachFocusListeners(final CustomTextInputLayout... layouts) {
        for (final CustomTextInputLayout layout : layouts) {
            layout.getEditText().setOnFocusChangeListener((view, hasFocus) -> updateLayoutActive(layout, view, hasFocus));
        }
    }

    private void updateLayoutActive(CustomTextInputLayout layout, View view, boolean hasFocus) {
        // A field keeps its active look after losing focus as long as it still contains text.
        layout.setActive(hasFocus || !TextUtils.isEmpty(layout.getText()));
        if (!hasFocus && view instanceof EditText) {
            onLayoutInactive(layout);
        }
    }

    public void onLayoutInactive(CustomTextInputLayout layout) {
        // NOP
    }

    public void watchTexts(final EditText... texts) {
        //noinspection CheckResult
        for (final EditText text : texts) {
            // Each field gets its own subscription, but each one checks the whole array, so typing
            // in any field re-evaluates every field of the group.
            RxTextView.textChanges(text)
                    .subscribe(textCharSequence -> updateTextsEnabled(texts, textCharSequence));
        }
    }

    public void watchLayouts(final CustomTextInputLayout... layouts) {
        for (final CustomTextInputLayout layout : layouts) {
            //noinspection CheckResult
            RxTextView.textChanges(layout.getEditText())
                    .subscribe(textCharSequence -> updateLayoutsEnabled(layouts, textCharSequence));
        }
    }

    private void updateTextsEnabled(final EditText[] layouts, final CharSequence input) {
        // Enables submit only if the changed text and every text in the group are non-empty; for
        // example, two fields holding "a" and "" keep it disabled.
        setSubmitEnabled(!TextUtils.isEmpty(input) && areTextsFilled(layouts));
    }

    private void updateLayoutsEnabled(final CustomTextInputLayout[] layouts, final CharSequence input) {
        setSubmitEnabled(!TextUtils.isEmpty(input) && areLayoutsFilled(layouts));
    }

    public boolean isTextFilled(final EditText text) {
        return !TextUtils.isEmpty(text.getText());
    }

    public boolean isLayoutFilled(final CustomTextInputLayout layout) {
        return !TextUtils.isEmpty(layout.getText());
    }

    /**
     * Returns true for an empty array, since no field fails the check.
     */
    public boolean areTextsFilled(final EditText[] texts) {
        for (final EditText text : texts) {
            if (!isTextFilled(text)) {
                return false;
            }
        }
        return true;
    }

    public boolean areLayoutsFilled(final CustomTextInputLayout[] layouts) {
        for (final CustomTextInputLayout layout : layouts) {
            if (!isLayoutFilled(layout)) {
                return false;
            }
        }
        return true;
    }

    public void setSubmitEnabled(final boolean enabled) {

        new Exception("" + enabled).printStackTrace();

        final View button = getSubmitButton();
        // The base getSubmitButton returns null, so enabling does nothing until a subclass
        // overrides it.
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    protected Button getSubmitButton() {
        return null;
    }

}
