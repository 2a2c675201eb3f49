/*
 * Mutable request body for language id, partner id and a time filter. Unlike the fixed-value
 * payloads, the language and partner come from the caller.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LiveTopEventPayload {

    @JsonProperty("languageId")
    private int languageId;

    @JsonProperty("partnerId")
    private int partnerId;

    /**
     * Starts at 0 and is sent as 0 unless setTimeFilter changes it before serialization.
     */
    @JsonProperty("timeFilter")
    private int timeFilter = 0;

    public LiveTopEventPayload(int languageId, int partnerId) {
        this.languageId = languageId;
        this.partnerId = partnerId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getTimeFilter() {
        return timeFilter;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setTimeFilter(int timeFilter) {
        this.timeFilter = timeFilter;
    }
}
