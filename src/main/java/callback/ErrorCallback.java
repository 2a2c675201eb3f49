package callback;

/** Receives a failed request's code and message. */
public interface ErrorCallback {

    void onError(int code, String message);
}
