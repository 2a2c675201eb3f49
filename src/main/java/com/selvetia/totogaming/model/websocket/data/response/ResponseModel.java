package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sports-feed socket frame. Besides the envelope keys the decoder reads itself (MID, RR, RT,
 * INF), the frame carries its payload under "D".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseModel<T> {
    @JsonProperty("D")
    private T mData;

    public T getData() { return mData; }
}
