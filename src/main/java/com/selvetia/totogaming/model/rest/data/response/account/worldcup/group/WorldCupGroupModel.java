/*
 * A World Cup group: its name, its competitors and its rounds, which in turn hold the matches and
 * their stakes.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorldCupGroupModel {
    @JsonProperty("name")
    private String mName;
    /**
     * Filled from the competitors key and returned by getCompetitorModels; null when the key is
     * absent.
     */
    @JsonProperty("competitors")
    private List<CompetitorModel> mCompetitorModels;
    @JsonProperty("rounds")
    private List<Round> mRounds;

    public String getName() { return mName; }
    public List<CompetitorModel> getCompetitorModels() { return mCompetitorModels; }
    public List<Round> getRounds() { return mRounds; }
}
