package net.elvilio;

import app.model.ResponseType;

/**
 * Pairs a pending request's callback with the type that the response body is decoded into.
 */
public final class RequestEntry<T> {

    final Callback<T> callback;
    private final ResponseType type;


    RequestEntry(final Callback<T> callback, final ResponseType type) {
        this.callback = callback;
        this.type = type;
    }


    public Callback<T> getCallback() {
        return callback;
    }

    public ResponseType getType() {
        return type;
    }
}
