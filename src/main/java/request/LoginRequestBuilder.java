/*
 * Collects the form fields of a login token request under fixed keys and leaves out every null
 * argument. build hands out a new copy each time, so editing a returned map changes neither the
 * builder nor other copies.
 */
package request;

import java.util.LinkedHashMap;
import java.util.Map;

/** Form fields of a login (token) request; null values are left out. */
public final class LoginRequestBuilder {

    /**
     * LinkedHashMap keeps insertion order, so the fields go out in the constructor's order,
     * username first and channel last.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public LoginRequestBuilder(String username, String password, String deviceId, String clientId,
                               String clientSecret, String grantType, String scope, String channel) {
        put("username", username);
        put("password", password);
        put("device_id", deviceId);
        put("client_id", clientId);
        put("client_secret", clientSecret);
        put("grant_type", grantType);
        put("scope", scope);
        put("channel", channel);
    }

    private void put(String key, String value) {
        // A null argument leaves its key out entirely instead of sending an empty field.
        if (value != null) {
            params.put(key, value);
        }
    }

    public Map<String, String> build() {
        return new LinkedHashMap<>(params);
    }
}
