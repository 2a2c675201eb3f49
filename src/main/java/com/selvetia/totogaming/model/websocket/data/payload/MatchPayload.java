package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to or unsubscribes from the updates of some matches.
 */
public class MatchPayload extends BasePayload<List<MatchSubscribe>> {
    public MatchPayload(int requestType, int command) {
        super(requestType, command, new ArrayList<>());
    }

    public void addMatch(MatchSubscribe match) {
        getData().add(match);
    }
}
