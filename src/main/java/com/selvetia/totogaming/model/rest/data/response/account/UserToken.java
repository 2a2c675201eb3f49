/*
 * Jackson fills the three token strings from snake_case OAuth2 keys. There are no setters, so an
 * instance holds only what the reply carried, and a missing key leaves null.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OAuth2 token response; requests carry the token type and access token as Authorization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserToken {

    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("refresh_token")
    private String refreshToken;

    @JsonProperty("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
