/*
 * Maps a sport of the results filter to an id and a name from JSON; unknown keys are ignored and
 * nothing can be changed after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportForResults {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("name")
    private String mName;

    public int getId() { return mId; }
    public String getName() { return mName; }
}
