/*
 * One leaderboard row of a sport tournament: place, user id and name, and points.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportTournamentDetail {
    @JsonProperty("place")
    private int mPlace;
    @JsonProperty("userId")
    private int mUserId;
    @JsonProperty("userName")
    private String mUserName;
    /**
     * Points are a double, so fractional scores survive; missing numbers read as zero and a
     * missing userName as null.
     */
    @JsonProperty("points")
    private double mPoints;

    public int getPlace() { return mPlace; }
    public int getUserId() { return mUserId; }
    public String getUserName() { return mUserName; }
    public double getPoints() { return mPoints; }
}
