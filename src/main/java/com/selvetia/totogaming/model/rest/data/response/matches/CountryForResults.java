/*
 * Maps a country of the results filter to an id, a name and its nested championships, all read by
 * Jackson from JSON. The name can be changed after parsing, while the championship list is exposed
 * as it was parsed.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryForResults {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("championships")
    private List<ChampionshipForResults> mChampionships;

    public int getId() { return mId; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    /**
     * Returns the parsed list itself, or null when the JSON had no championships key, so callers
     * should check for null before iterating it.
     */
    public List<ChampionshipForResults> getChampionships() { return mChampionships; }
}
