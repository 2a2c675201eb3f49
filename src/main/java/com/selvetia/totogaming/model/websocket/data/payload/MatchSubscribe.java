package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A match to (un)subscribe with the markets of interest; no items means the whole match.
 */
public class MatchSubscribe {
    @JsonProperty("matchId")
    private final int mMatchId;
    @JsonProperty("items")
    private final List<SubscribeItem> mItems;

    public MatchSubscribe(int matchId, List<SubscribeItem> items) {
        mMatchId = matchId;
        mItems = items;
    }
}
