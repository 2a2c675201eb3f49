/*
 * Holds the values that one message or error carries to the display side. A Builder is an inner
 * instance bound to a fresh ErrorResult, and every builder call writes straight into that object
 * through package-level static setters. build() returns that same object rather than a copy, so
 * later builder calls still change it. Many builder methods are aliases whose names differ from
 * the field they fill. The display message falls back on the status when no custom message is set.
 */
package app.velderio;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.MessageDisplay;

/**
 * Result of an operation: status, level, message, title, code and optional attached data,
 * created through {@link Builder}.
 */
public final class ErrorResult {

    /**
     * Starts at 2 until withStatus or one of its aliases sets it; getDisplayMessage falls back to
     * "Error" only for status 3.
     */
    private int status = 2;
    /**
     * Stays 0 unless withLevel or duration sets it.
     */
    private int level = 0;
    @Nullable private String message;
    private int code;
    private int flags;
    @Nullable private Object data;
    /**
     * The only field read by getDisplayMessage and getTitleText; filled by withCustomMessage and
     * setTitleText.
     */
    @Nullable private String customMessage;
    private String title;
    /**
     * Holds an action listener; filled by withErrorType, setAction, setButtonAction and
     * setCustomMessage(ActionListener).
     */
    @Nullable private MessageDisplay.ActionListener errorType;
    /**
     * Filled by withLabelRes and its aliases setTitle(int), title, setTitleId and setDialogTitle;
     * stays 0 when none is called.
     */
    private int labelRes;

    private ErrorResult() {
        // use Builder
    }

    public static Builder builder() {
        return newBuilder();
    }

    /**
     * new ErrorResult().new Builder() creates the target object first and binds the builder to it;
     * builder() is an identical entry point.
     */
    public static Builder newBuilder() {
        return new ErrorResult().new Builder();
    }

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    @Nullable
    public MessageDisplay.ActionListener getErrorType() {
        return errorType;
    }

    public int getLabelRes() {
        return labelRes;
    }

    /**
     * Returns message to display for the error; falls back to "Error" when the status is 3.
     */
    @Nullable
    public String getDisplayMessage() {
        // With no custom message, "Error" is returned for status 3. Nothing is stored, so the
        // result follows the current status.
        if (TextUtils.isEmpty(customMessage)) {
            return status == 3 ? "Error" : null;
        }
        return customMessage;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Returns the same field as getMessage.
     */
    @Nullable
    public String getMessageText() {
        return message;
    }

    /**
     * Returns customMessage, the value set by withCustomMessage or setTitleText, not the title
     * field.
     */
    @Nullable
    public String getTitleText() {
        return customMessage;
    }

    public final class Builder {
        private Builder() {}

        /**
         * Returns the bound instance itself: calling build twice yields the same object, and
         * builder calls made after build still modify it.
         */
        public ErrorResult build() {
            return ErrorResult.this;
        }

        public Builder withFlags(int newFlags) {
            ErrorResult.setFlags(ErrorResult.this, newFlags);
            return this;
        }

        public Builder withStatus(int newStatus) {
            ErrorResult.setStatus(ErrorResult.this, newStatus);
            return this;
        }

        public Builder withLevel(int level) {
            ErrorResult.setLevel(ErrorResult.this, level);
            return this;
        }

        public Builder withCode(int newCode) {
            ErrorResult.setCode(ErrorResult.this, newCode);
            return this;
        }

        public Builder withMessage(@Nullable String newMessage) {
            ErrorResult.setMessage(ErrorResult.this, newMessage);
            return this;
        }

        public Builder withTitle(String title) {
            ErrorResult.setTitle(ErrorResult.this, title);
            return this;
        }

        public Builder withData(@Nullable Object newData) {
            ErrorResult.setData(ErrorResult.this, newData);
            return this;
        }

        public Builder withErrorType(@Nullable MessageDisplay.ActionListener errorType) {
            ErrorResult.setErrorType(ErrorResult.this, errorType);
            return this;
        }

        public Builder withLabelRes(int labelRes) {
            ErrorResult.setLabelRes(ErrorResult.this, labelRes);
            return this;
        }

        public Builder withCustomMessage(String value) {
            ErrorResult.setCustomMessage(ErrorResult.this, value);
            return this;
        }

        // The set-style names below fill the same fields: the presentation type is the status,
        // a label resource the label, a message resource the code, a message text the
        // message, a label text the custom message, a button label the flags and its action the
        // error type (see MessageDisplay.show2).

        public Builder setCode(int type) {
            return withStatus(type);
        }

        public Builder setType(int type) {
            return withStatus(type);
        }

        public Builder displayType(int type) {
            return withStatus(type);
        }

        public Builder type(int type) {
            return withStatus(type);
        }

        public Builder setTitle(int titleRes) {
            return withLabelRes(titleRes);
        }

        public Builder title(int titleRes) {
            return withLabelRes(titleRes);
        }

        public Builder setTitleId(int titleRes) {
            return withLabelRes(titleRes);
        }

        public Builder setDialogTitle(int titleRes) {
            return withLabelRes(titleRes);
        }

        public Builder setTitle(String title) {
            return withTitle(title);
        }

        public Builder setTitleText(String text) {
            return withCustomMessage(text);
        }

        /**
         * Sets the code field, not the level.
         */
        public Builder setLevel(int messageRes) {
            return withCode(messageRes);
        }

        public Builder setMessage(int messageRes) {
            return withCode(messageRes);
        }

        public Builder messageRes(int messageRes) {
            return withCode(messageRes);
        }

        public Builder setMessage(@Nullable String text) {
            return withMessage(text);
        }

        /**
         * Stores the text in the message field, exactly as withMessage does.
         */
        public Builder setData(@Nullable String text) {
            return withMessage(text);
        }

        public Builder setMessageText(@Nullable String text) {
            return withMessage(text);
        }

        public Builder setDialogMessage(@Nullable String text) {
            return withMessage(text);
        }

        public Builder messages(@Nullable String messages) {
            return withMessage(messages);
        }

        /**
         * Delegates through messages to withMessage.
         */
        public Builder errorMessages(@Nullable String messages) {
            return messages(messages);
        }

        /**
         * The duration is stored in the level field.
         */
        public Builder duration(int duration) {
            return withLevel(duration);
        }

        public Builder setButtonText(int labelRes) {
            return withFlags(labelRes);
        }

        public Builder setAction(MessageDisplay.ActionListener action) {
            return withErrorType(action);
        }

        public Builder setButtonAction(MessageDisplay.ActionListener action) {
            return withErrorType(action);
        }

        /**
         * This ActionListener overload fills the error type, while the String overload below fills
         * the title.
         */
        public Builder setCustomMessage(MessageDisplay.ActionListener action) {
            return withErrorType(action);
        }

        /** For the popup (type 6): its title, with setErrorType giving its data. */
        public Builder setCustomMessage(String title) {
            return withTitle(title);
        }

        /**
         * Stores any object as the attached data that getData returns.
         */
        public Builder setErrorType(@Nullable Object data) {
            return withData(data);
        }
    }

    /**
     * Package-level setters used by Builder. Each writes one field of the given instance, so any
     * class in this package can also change an already built result.
     */
    static void setFlags(ErrorResult errorResult, int newFlags) {
        errorResult.flags = newFlags;
    }

    static void setLevel(ErrorResult errorResult, int level) {
        errorResult.level = level;
    }

    static void setStatus(ErrorResult errorResult, int newStatus) {
        errorResult.status = newStatus;
    }

    static void setCode(ErrorResult errorResult, int newCode) {
        errorResult.code = newCode;
    }

    static void setMessage(ErrorResult errorResult, @Nullable String newMessage) {
        errorResult.message = newMessage;
    }

    static void setData(ErrorResult errorResult, @Nullable Object newData) {
        errorResult.data = newData;
    }

    static void setErrorType(ErrorResult errorResult, @Nullable MessageDisplay.ActionListener errorType) {
        errorResult.errorType = errorType;
    }

    static void setLabelRes(ErrorResult errorResult, int labelRes) {
        errorResult.labelRes = labelRes;
    }

    static void setCustomMessage(ErrorResult errorResult, String message) {
        errorResult.customMessage = message;
    }

    static void setTitle(ErrorResult errorResult, String title) {
        errorResult.title = title;
    }
}
