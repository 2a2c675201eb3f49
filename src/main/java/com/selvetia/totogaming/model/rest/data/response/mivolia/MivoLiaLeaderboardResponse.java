/*
 * Gathers a leaderboard's prize tables and funds: separate MivoLiaLeaderPrizes lists for the daily
 * and the final ranking, an integer fund for each, and the gift images of each race. Every list is
 * the one Jackson parsed, or null when its key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaLeaderboardResponse {
    @JsonProperty("dailyLeaderPrizes")
    private List<MivoLiaLeaderPrizes> mDailyLeaderPrizes;
    @JsonProperty("finalLeaderPrizes")
    private List<MivoLiaLeaderPrizes> mFinalLeaderPrizes;
    /**
     * The funds are parsed as integers, so a fractional value in the JSON would not fit them,
     * unlike the double amount of each prize place.
     */
    @JsonProperty("dailyPrizeFund")
    private int mDailyPrizeFund;
    @JsonProperty("finalPrizeFund")
    private int mFinalPrizeFund;
    /**
     * The daily and final gift lists share the MivoLiaDailyPrizeGifts type and differ only in
     * their JSON key.
     */
    @JsonProperty("raceDailyPrizeGifts")
    private List<MivoLiaDailyPrizeGifts> mRaceDailyPrizeGifts;
    @JsonProperty("raceFinalPrizeGifts")
    private List<MivoLiaDailyPrizeGifts> mRaceFinalPrizeGifts;

    public List<MivoLiaLeaderPrizes> getDailyLeaderPrizes() { return mDailyLeaderPrizes; }
    public List<MivoLiaLeaderPrizes> getFinalLeaderPrizes() { return mFinalLeaderPrizes; }
    public int getDailyPrizeFund() { return mDailyPrizeFund; }
    public int getFinalPrizeFund() { return mFinalPrizeFund; }
    public List<MivoLiaDailyPrizeGifts> getRaceDailyPrizeGifts() { return mRaceDailyPrizeGifts; }
    public List<MivoLiaDailyPrizeGifts> getRaceFinalPrizeGifts() { return mRaceFinalPrizeGifts; }
}
