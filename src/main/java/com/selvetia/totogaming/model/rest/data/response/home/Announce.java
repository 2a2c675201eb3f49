/*
 * Binds an announced event's eventId from JSON and also carries a Match and a Championship that
 * are attached later through setters. Those two fields are excluded from JSON mapping, so they
 * stay null until a caller sets them.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Announce {
    @JsonProperty("eventId")
    private int mEventId;

    /**
     * Returns 0 when the payload has no eventId key.
     */
    public int getEventId() { return mEventId; }

    @JsonIgnore
    private Match mMatch;
    @JsonIgnore
    private Championship mChampionship;

    public Match getMatch() { return mMatch; }
    public void setMatch(Match match) { mMatch = match; }
    public Championship getChampionship() { return mChampionship; }
    public void setChampionship(Championship championship) { mChampionship = championship; }
}
