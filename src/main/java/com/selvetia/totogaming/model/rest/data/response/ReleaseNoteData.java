package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of the release notes; the entry with id 2 leads to the home screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseNoteData {

    @JsonProperty("id")
    private int id;

    public int getId() {
        return id;
    }
}
