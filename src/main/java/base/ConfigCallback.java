package base;

/** Progress of loading the static content (translations and app config). */
public interface ConfigCallback {

    void onStart();

    void onSuccess();

    void onError(Throwable throwable);
}
