/*
 * Immutable body that pairs a push token string with the numeric client id. Both are fixed in the
 * constructor and reach the server only through Jackson.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registers the device's push token for the client.
 */
public class ClientAppDataPayload {

    @JsonProperty("PushToken")
    private final String pushToken;

    @JsonProperty("ClientId")
    private final int clientId;

    public ClientAppDataPayload(String pushToken, int clientId) {
        this.pushToken = pushToken;
        this.clientId = clientId;
    }
}
