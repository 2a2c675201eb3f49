/*
 * One place on the prediction promotion leaderboard: the place, the predicted count, the prize
 * amount and name, and the winner ids for that place.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredictionPromoLeaderBoardDetails {
    @JsonProperty("place")
    private int mPlace;
    @JsonProperty("predictedCount")
    private int mPredictedCount;
    @JsonProperty("prizeAmount")
    private double mPrizeAmount;
    @JsonProperty("prizeName")
    private String mPrizeName;
    /**
     * Winner ids arrive as strings, although other user ids in these models are ints.
     */
    @JsonProperty("winnerIds")
    private List<String> mWinnerIds;

    public int getPlace() { return mPlace; }
    public int getPredictedCount() { return mPredictedCount; }
    public double getPrizeAmount() { return mPrizeAmount; }
    public String getPrizeName() { return mPrizeName; }
    public List<String> getWinnerIds() { return mWinnerIds; }
}
