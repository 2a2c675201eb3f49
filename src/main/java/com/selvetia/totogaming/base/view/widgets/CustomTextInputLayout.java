package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input layout with an "active" look (the View selected state) and text shortcuts. Bound
 * fields may also carry a minimum and maximum length, an input type and the string resource of
 * the error shown while the text is shorter than the minimum.
 */
public class CustomTextInputLayout extends TextInputLayout {

    private int minLength;
    private int errorCode;
    private boolean watching;

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActive(boolean active) {
        setSelected(active);
    }

    /**
     * @return the text of the inner EditText, "" when there is none
     */
    public String getText() {
        EditText editText = getEditText();
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }

    public int getTextLength() {
        return getText().length();
    }

    /**
     * The inner edit text: the layouts put a CustomTextInputEditText in every such field.
     */
    @Override
    public CustomTextInputEditText getEditText() {
        return (CustomTextInputEditText) super.getEditText();
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getText());
    }

    public void clear() {
        setText(null);
        setError(null);
    }

    /**
     * Makes the field a picker opener: its text is not typed, a tap on it reports to the listener.
     */
    public void setClickListener(OnClickListener listener) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setFocusable(false);
            editText.setOnClickListener(listener);
        }
        setOnClickListener(listener);
    }

    /**
     * Sets the field up for free, multi-line text.
     */
    public void initLayout() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    public void setText(CharSequence text) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    public void setInputType(int inputType) {
        EditText editText = getEditText();
        if (editText != null && inputType != 0) {
            editText.setInputType(inputType);
        }
    }

    /**
     * 0 or less leaves the length unlimited.
     */
    public void setMaxLength(int maxLength) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setFilters(maxLength > 0
                    ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)}
                    : new InputFilter[0]);
        }
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
        watchLength();
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        watchLength();
    }

    private void watchLength() {
        EditText editText = getEditText();
        if (watching || editText == null) {
            return;
        }
        watching = true;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows no error; a short one shows the bound error text.
                boolean tooShort = !TextUtils.isEmpty(s) && s.length() < minLength;
                setError(tooShort && errorCode != 0 ? getContext().getString(errorCode) : null);
            }
        });
    }
}
