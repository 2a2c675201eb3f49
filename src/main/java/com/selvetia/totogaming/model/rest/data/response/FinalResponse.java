package com.selvetia.totogaming.model.rest.data.response;

/**
 * Result of a repository call: the data on success, or an error message with its error key.
 */
public class FinalResponse<T> {

    private T data;

    private final boolean success;

    private String message;

    private int errorEntryKey;

    public FinalResponse(T data) {
        this.data = data;
        this.success = true;
    }

    public FinalResponse(String message) {
        this.message = message;
        this.success = false;
    }

    public FinalResponse(String message, int errorEntryKey) {
        this(message);
        this.errorEntryKey = errorEntryKey;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorEntryKey() {
        return errorEntryKey;
    }
}
