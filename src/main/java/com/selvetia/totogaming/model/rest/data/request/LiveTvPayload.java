/*
 * Request body for a match id; noAuth is always sent as false, since nothing changes it.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Live tv payload
 */

public final class LiveTvPayload {

    @JsonProperty("noAuth")
    private boolean isNoAuth = false;

    @JsonProperty("matchId")
    private int mMatchId;

    public LiveTvPayload(int matchId) {
        mMatchId = matchId;
    }
}
