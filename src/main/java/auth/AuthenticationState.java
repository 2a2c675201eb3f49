/*
 * Login response that Jackson maps onto the token fields of UserToken plus the OAuth2 error
 * fields; unknown fields are ignored.
 */
package auth;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

/**
 * Result of a password login: the OAuth2 token on success, otherwise the error the server gave.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationState extends UserToken {

    @JsonProperty("error")
    private String error;

    @JsonProperty("error_description")
    private String errorDescription;

    @JsonProperty("code")
    private int code;

    @JsonIgnore
    public boolean isSuccess() {
        // Success needs both no error and an access token, so a body with neither counts as a
        // failure.
        return error == null && getAccessToken() != null;
    }

    public int getCode() {
        return code;
    }

    @JsonIgnore
    public String getErrorMessage() {
        // Prefers the readable description and falls back to the short error value; returns null
        // when the server sent neither.
        return errorDescription != null ? errorDescription : error;
    }
}
