/*
 * Builds and holds the rows of a form-like list. ItemBuilder collects settings through chained
 * setters, and build copies them into a new Item. That Item then answers validation questions from
 * its action code, its text and the verification flags found in the current AppSession user data.
 * A few action codes switch a row from text checks to those session checks.
 */
package app.ui;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.core.AppSession;

/**
 * ItemBuilder.Item
 * actionCode
 * validationType
 * text
 * inputType
 * maxLength
 * hint
 */
public class ItemBuilder {
    private int actionCode;
    private String text;
    /**
     * Jackson reads and writes this field under the JSON key inputType.
     */
    @JsonProperty("inputType")
    private int inputType;
    private int minLength;
    private int maxLength;
    /**
     * Defaults copied into every built Item unless overridden: validation type 55, no hint, not
     * required.
     */
    private int validationType = 55;
    private String hint = null;
    private boolean required = false;
    /**
     * No builder setter exists for this, so built items start with 0 until Item.setErrorCode is
     * called.
     */
    private int errorCode;

    private ItemBuilder() {
    }

    public static ItemBuilder create() {
        return new ItemBuilder();
    }

    /**
     * Each call creates a fresh Item, so one builder can be reused; later setter calls do not
     * change items already built.
     */
    public Item build() {
        Item note = new Item();
        note.setText(text);
        note.setInputType(inputType);
        note.setMaxLength(maxLength);
        note.setValidationType(validationType);
        note.setMinLength(minLength);
        note.setHint(hint);
        note.setActionCode(actionCode);
        note.setErrorCode(errorCode);
        note.setRequired(required);
        return note;
    }

    public ItemBuilder setMinLength(int minLength) {
        this.minLength = minLength;
        return this;
    }

    public ItemBuilder setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public ItemBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public ItemBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ItemBuilder setValidationType(int validationType) {
        this.validationType = validationType;
        return this;
    }

    public ItemBuilder setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public ItemBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public ItemBuilder setActionCode(int actionCode) {
        this.actionCode = actionCode;
        return this;
    }

    public final static class Item {
        private int actionCode;
        private String text;
        @JsonProperty("inputType")
        private int inputType;
        private int minLength;
        private int maxLength;
        private int validationType;
        private boolean required;
        private int errorCode;
        private String hint;

        /**
         * Private, so only code inside ItemBuilder can create Items.
         */
        private Item() {
        }

        public void setActionCode(int actionValue) {
            this.actionCode = actionValue;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public int getMinLength() {
            return minLength;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public int getInputType() {
            return inputType;
        }

        public String getText() {
            return text;
        }

        public int getValidationType() {
            return validationType;
        }

        public String getHint() {
            return hint;
        }

        public int getActionCode() {
            return actionCode;
        }

        /**
         * True only when session user data exists, this is the document row, and the user data
         * reports the document verified.
         */
        public boolean needsDocumentVerification() {
            return AppSession.getInstance().getUserData() != null &&
                    isDocumentStep() &&
                    AppSession.getInstance().getUserData().isDocumentVerified();
        }

        // Action code 18 marks the e-mail row.
        public boolean isEmailStep() {
            return getActionCode() == 18;
        }

        /**
         * Same rule as needsDocumentVerification, for the e-mail row and the e-mail verified flag.
         */
        public boolean needsEmailVerification() {
            return AppSession.getInstance().getUserData() != null &&
                    isEmailStep() &&
                    AppSession.getInstance().getUserData().isEmailVerified();
        }

        /**
         * Verification rows ask the session when required and check text otherwise. Example:
         * action code 17, required, no session user data: needsMobileVerification is false, so the
         * row is invalid. The same row with required false and text null is invalid because
         * TextUtils.isEmpty treats null as empty.
         */
        public boolean isInvalid() {
            if (isEmailStep()) {
                return required ? !needsEmailVerification() : TextUtils.isEmpty(text);
            } else if (isMobileStep()) {
                return required ? !needsMobileVerification() : TextUtils.isEmpty(text);
            } else if (isDocumentStep()) {
                return required ? !needsDocumentVerification() : TextUtils.isEmpty(text);
            } else if (getActionCode() == 21) {
                return false;
            } else {
                return TextUtils.isEmpty(text);
            }
        }

        // Action code 17 marks the mobile number row.
        public boolean isMobileStep() {
            return getActionCode() == 17;
        }

        /**
         * Mobile-row counterpart of the e-mail check, using the user data's mobile verified flag.
         */
        public boolean needsMobileVerification() {
            return AppSession.getInstance().getUserData() != null &&
                    isMobileStep() &&
                    AppSession.getInstance().getUserData().isMobileVerified();
        }

        public boolean isRequired() {
            return required;
        }

        // Action code 12 marks the document row.
        public boolean isDocumentStep() {
            return getActionCode() == 12;
        }

        public boolean isMissingRequired() {
            // && binds tighter than ||, so this is true when the text counts as empty, or when the
            // row is a document, e-mail or mobile row marked required, whatever its text; for
            // example, a required e-mail row with text "a" gives true.
            return isTextEmpty() || isTextEmpty() || (isDocumentStep() || isEmailStep() || isMobileStep()) && required;
        }

        // Rows with action code 21 never count as empty.
        public boolean isTextEmpty() {
            if (getActionCode() == 21) {
                return false;
            } else {
                return TextUtils.isEmpty(text);
            }
        }

        public void setErrorCode(int error) {
            this.errorCode = error;
        }

        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValidationType(int validationType) {
            this.validationType = validationType;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }
    }

}
