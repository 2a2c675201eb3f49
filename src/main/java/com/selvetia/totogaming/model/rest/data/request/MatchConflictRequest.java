package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

public class MatchConflictRequest {
    @JsonField("matchId")
    private final int matchId;
    /**
     * Stake ids are long; narrowing one to int could truncate large ids.
     */
    @JsonField("stakeId")
    private final long stakeId;

    public MatchConflictRequest(int matchId, long stakeId) {
        this.matchId = matchId;
        this.stakeId = stakeId;
    }
}
