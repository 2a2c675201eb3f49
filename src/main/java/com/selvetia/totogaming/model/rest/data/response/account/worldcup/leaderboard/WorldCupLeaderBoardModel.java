/*
 * Leaderboard of the World Cup prediction promotion, split into exclusive and standard lists of
 * PredictionPromoLeaderBoardDetails.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorldCupLeaderBoardModel {
    /**
     * Each list is parsed on its own and is null when its key is missing.
     */
    @JsonProperty("exclusiveLeaderboard")
    private List<PredictionPromoLeaderBoardDetails> mExclusiveLeaderboard;
    @JsonProperty("standardLeaderboard")
    private List<PredictionPromoLeaderBoardDetails> mStandardLeaderboard;

    public List<PredictionPromoLeaderBoardDetails> getExclusiveLeaderboard() { return mExclusiveLeaderboard; }
    public List<PredictionPromoLeaderBoardDetails> getStandardLeaderboard() { return mStandardLeaderboard; }
}
