/*
 * A match in a group round: id, teams, date text, state code and a stake type wrapping the
 * prediction stakes.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventItem {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("homeTeam")
    private String mHomeTeam;
    @JsonProperty("awayTeam")
    private String mAwayTeam;
    @JsonProperty("date")
    private String mDate;
    /**
     * The state code is passed through as an int.
     */
    @JsonProperty("eventState")
    private int mEventState;
    /**
     * The stakes sit one level down in the JSON, under stakeType.stakes, so this nested object
     * mirrors that shape.
     */
    @JsonProperty("stakeType")
    private StakeType mStakeType;

    public int getId() { return mId; }
    public String getHomeTeam() { return mHomeTeam; }
    public String getAwayTeam() { return mAwayTeam; }
    public String getDate() { return mDate; }
    public int getEventState() { return mEventState; }
    public StakeType getStakeType() { return mStakeType; }

    /**
     * Static, so Jackson can build it without an enclosing EventItem.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StakeType {
        @JsonProperty("stakes")
        private List<PredictionStake> mStakes;

        public List<PredictionStake> getStakes() { return mStakes; }
    }
}
