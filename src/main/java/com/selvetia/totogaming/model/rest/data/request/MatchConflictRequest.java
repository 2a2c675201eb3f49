/*
 * Immutable request body holding an int match id and a long stake id.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MatchConflictRequest {
    @JsonProperty("matchId")
    private final int matchId;
    /**
     * A long, unlike matchId, so it keeps ids above the int range.
     */
    @JsonProperty("stakeId")
    private final long stakeId;

    public MatchConflictRequest(int matchId, long stakeId) {
        this.matchId = matchId;
        this.stakeId = stakeId;
    }
}
