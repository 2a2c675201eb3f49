package com.selvetia.totogaming.model.rest.data.request.matches;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

/**
 * The live events scheduled on one calendar day, with the partner and language keys of BasePayload.
 */
public class LiveCalendarPayload extends BasePayload {

    /** Start of the day, in seconds. */
    @JsonProperty("Date")
    private final long date;

    public LiveCalendarPayload(long date) {
        this.date = date;
    }
}
