/*
 * Reads only the numeric id of a home-screen event from JSON and ignores every other key; the id
 * is 0 when absent.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeEvent {
    @JsonProperty("id")
    private int mId;

    public int getId() { return mId; }
}
