/*
 * Request body with a game token and the client's id, serialized as Token and ClientId.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LaunchGamePayload {

    @JsonProperty("Token")
    private final String token;

    @JsonProperty("ClientId")
    private final int clientId;

    public LaunchGamePayload(String token, int clientId) {
        this.token = token;
        this.clientId = clientId;
    }
}
