package com.selvetia.totogaming.model.websocket.data.payload;

/**
 * Drops every match subscription of the connection; it carries no data.
 */
public class UnSubscribePayload extends BasePayload<Object> {
    public UnSubscribePayload(int requestType, int command) {
        super(requestType, command, null);
    }
}
