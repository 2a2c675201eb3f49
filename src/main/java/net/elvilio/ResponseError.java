/*
 * Holds an error code, the request type it answered and a message; only code in this package can
 * construct it.
 */
package net.elvilio;

public class ResponseError {
    private int mCode;
    private int mRequestType;
    private String mMessage;

    ResponseError(int code, int requestType, String message) {
        mCode = code;
        mRequestType = requestType;
        mMessage = message;
    }

    @Override
    public String toString() {
        return "ResponseError{code=" + mCode + ", requestType=" + mRequestType + ", message=" + mMessage + '}';
    }
}
