/*
 * Pairs a Callback with the Jackson TypeReference that MapMessageDecoder uses to decode a reply
 * for it.
 */
package net.elvilio;

import com.fasterxml.jackson.core.type.TypeReference;

public final class RequestEntry<T> {

    final Callback<T> callback;
    private final TypeReference type;


    RequestEntry(final Callback<T> callback, final TypeReference type) {
        this.callback = callback;
        this.type = type;
    }


    public Callback<T> getCallback() {
        return callback;
    }

    /**
     * Returns the stored raw reference as TypeReference<T> without a check; it must have been
     * created for T.
     */
    public TypeReference<T> getType() {
        return type;
    }
}
