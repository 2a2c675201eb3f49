package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

/**
 * Live tv payload
 */

public final class LiveTvPayload {

    /**
     * There is no setter, so "noAuth" is always sent as false.
     */
    @JsonField("noAuth")
    private boolean isNoAuth = false;

    @JsonField("matchId")
    private int mMatchId;

    public LiveTvPayload(int matchId) {
        mMatchId = matchId;
    }
}
