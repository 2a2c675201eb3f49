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
     * Defaults apply to any field the builder never sets: status 2 and level 0.
     */
    private int status = 2;
    private int level = 0;
    @Nullable private String message;
    private int code;
    private int flags;
    @Nullable private Object data;
    @Nullable private String customMessage;
    private String title;
    @Nullable private MessageDisplay.ActionListener errorType;
    private int retryCount;

    private ErrorResult() {
        // use Builder
    }

    public static Builder newBuilder() {
        // Each Builder is bound to one ErrorResult. build() returns that same object, so later
        // with* calls still change an already built result.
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

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns message to display for the error; falls back to "Error" when the status is 3.
     */
    @Nullable
    public String getDisplayMessage() {
        // The first call with no custom message stores "Error" for status 3. That value then
        // sticks even if the status changes afterwards.
        if (TextUtils.isEmpty(customMessage)) {
            customMessage = status == 3 ? "Error" : null;
        }
        return customMessage;
    }

    public int getFlags() {
        return flags;
    }

    public final class Builder {
        private Builder() {}

        public ErrorResult build() {
            return ErrorResult.this;
        }

        public Builder withFlags(int newFlags) {
            setFlags(ErrorResult.this, newFlags);
            return this;
        }

        public Builder withStatus(int newStatus) {
            setStatus(ErrorResult.this, newStatus);
            return this;
        }

        public Builder withLevel(int level) {
            setLevel(ErrorResult.this, level);
            return this;
        }

        public Builder withCode(int newCode) {
            setCode(ErrorResult.this, newCode);
            return this;
        }

        public Builder withMessage(@Nullable String newMessage) {
            setMessage(ErrorResult.this, newMessage);
            return this;
        }

        public Builder withTitle(String title) {
            setTitle(ErrorResult.this, title);
            return this;
        }

        public Builder withData(@Nullable Object newData) {
            setData(ErrorResult.this, newData);
            return this;
        }

        public Builder withErrorType(@Nullable MessageDisplay.ActionListener errorType) {
            setErrorType(ErrorResult.this, errorType);
            return this;
        }

        public Builder withRetryCount(int retryCount) {
            setRetryCount(ErrorResult.this, retryCount);
            return this;
        }

        public Builder withCustomMessage(String value) {
            setCustomMessage(ErrorResult.this, value);
            return this;
        }
    }

    /**
     * These package-level setters let code in this package change a result after it is built.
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

    static void setRetryCount(ErrorResult errorResult, int retryCount) {
        errorResult.retryCount = retryCount;
    }

    static void setCustomMessage(ErrorResult errorResult, String message) {
        errorResult.customMessage = message;
    }

    static void setTitle(ErrorResult errorResult, String title) {
        errorResult.title = title;
    }
}
