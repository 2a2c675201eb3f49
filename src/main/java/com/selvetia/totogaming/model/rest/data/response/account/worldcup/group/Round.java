/*
 * A numbered round of a World Cup group, holding its matches as EventItem objects.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Round {
    @JsonProperty("roundNumber")
    private int mRoundNumber;
    /**
     * Null, not empty, when the round has no events key.
     */
    @JsonProperty("events")
    private List<EventItem> mEvents;

    public int getRoundNumber() { return mRoundNumber; }
    public List<EventItem> getEvents() { return mEvents; }
}
