/*
 * Carries a decoded socket reply to a Callback. It holds either a body or, on MapMessageDecoder's
 * RR-zero path, a ResponseError with a null body.
 */
package net.elvilio;

import org.msgpack.core.annotations.Nullable;

/**
 * Represents generic socket response.
 *
 * @param <T> response body type.
 */
public final class Response<T> {

    /**
     * Any response body.
     */
    @Nullable
    private T body;
    @Nullable
    private ResponseError error;


    public Response() {
    }


    @Nullable
    public T getBody() {
        return body;
    }

    /**
     * False both for an error reply and for a body that decoded to null.
     */
    public boolean hasBody() {
        return body != null;
    }

    public void setBody(@Nullable final T body) {
        this.body = body;
    }

    /**
     * Package-private, so only code in net.elvilio can attach an error.
     */
    void setError(@Nullable final ResponseError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Response{" +
                "mBody=" + body +
                ", mError=" + error +
                '}';
    }
}
