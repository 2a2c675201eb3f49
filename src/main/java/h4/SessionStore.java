package h4;

/**
 * Session of the new-platform client that AppModule provides as a singleton: the platform base
 * URL the splash screen takes from the loaded general config. Requests of the new-platform
 * Retrofit are sent there once it is set.
 */
public final class SessionStore {

    private volatile String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
