/*
 * Reads a super-tip match from JSON together with its stake types and turns it into the shared
 * Match model through asMatch. The stake types stay on this object, because asMatch gives the
 * Match an empty list that callers can fill, for example from SuperTipStakeType.getOriginalStakes
 * with this id.
 */
package com.selvetia.totogaming.model.rest.data.response.supertip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SuperTipMatch {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("homeCompetitorName")
    private String mHomeCompetitorName;
    @JsonProperty("awayCompetitorName")
    private String mAwayCompetitorName;
    /**
     * Read as a long and passed unchanged to Match.setStartDate.
     */
    @JsonProperty("startDate")
    private long mStartDate;
    @JsonProperty("matchType")
    private int mMatchType;
    @JsonProperty("stakeTypes")
    private List<SuperTipStakeType> mStakeTypes;

    public int getId() { return mId; }
    public List<SuperTipStakeType> getStakeTypes() { return mStakeTypes; }

    /** A new match with this tip's data and an empty, mutable stake list. */
    public Match asMatch(String sportIcon) {
        Match match = new Match();
        match.setId(mId);
        match.setHomeCompetitorName(mHomeCompetitorName);
        match.setAwayCompetitorName(mAwayCompetitorName);
        match.setStartDate(mStartDate);
        match.setMatchType(mMatchType);
        // The sport icon is not part of this JSON, so the caller supplies it.
        match.setSportIcon(sportIcon);
        // A fresh list on each call, so two Match objects built from the same tip never share
        // their stakes.
        match.setStakes(new ArrayList<>());
        return match;
    }
}
