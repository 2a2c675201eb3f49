package com.selvetia.totogaming.model.rest.data.request.matches;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

/**
 * Top prematch events of one sport, with the partner and language keys of BasePayload.
 */
public class GetTopPrematchesRequest extends BasePayload {

    @JsonProperty("SportId")
    private final int sportId;

    public GetTopPrematchesRequest(int sportId) {
        this.sportId = sportId;
    }
}
