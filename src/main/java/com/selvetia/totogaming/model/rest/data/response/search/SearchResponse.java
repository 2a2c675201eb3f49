/*
 * Jackson binds the matches array directly into the sports-feed Match model, so search results
 * have the same type as live data. The list is null when the JSON has no matches key.
 */
package com.selvetia.totogaming.model.rest.data.response.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

/**
 * The matches found for a search query.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResponse {
    @JsonProperty("matches")
    private List<Match> mMatches;

    public List<Match> getMatches() { return mMatches; }
}
