package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A request frame of the sports-feed socket: message id (set by the client when sending), request
 * type, command and the request data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BasePayload<T> {
    @JsonProperty("MID")
    private int mMessageId;
    @JsonProperty("RT")
    private final int mRequestType;
    @JsonProperty("CMD")
    private final int mCommand;
    @JsonProperty("D")
    private final T mData;

    public BasePayload(int requestType, int command, T data) {
        mRequestType = requestType;
        mCommand = command;
        mData = data;
    }

    @JsonIgnore
    public int getRequestType() { return mRequestType; }

    @JsonIgnore
    public int getMessageId() { return mMessageId; }

    public void setMessageId(int messageId) { mMessageId = messageId; }

    @JsonIgnore
    public T getData() { return mData; }
}
