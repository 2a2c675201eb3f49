package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A scheduled live event of the calendar: the match id and its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCalendarItem {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("name")
    private String mName;

    public int getId() { return mId; }
    public String getName() { return mName; }
}
