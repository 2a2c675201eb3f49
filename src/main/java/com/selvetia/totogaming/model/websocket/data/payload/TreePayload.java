package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.List;

/**
 * Asks for the sport tree of the given sport ids (0 for all sports).
 */
public class TreePayload extends BasePayload<List<Long>> {
    public TreePayload(int requestType, int command, List<Long> sportIds) {
        super(requestType, command, sportIds);
    }
}
