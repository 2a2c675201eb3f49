/*
 * Jackson model of a sport tournament's details: id, name, start and end dates as text, daily and
 * monthly funds, prize place counts and gift lists.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportTournamentInfo {
    @JsonProperty("tournamentId")
    private int mTournamentId;
    /**
     * Dates stay as the raw JSON strings; no parsing happens here.
     */
    @JsonProperty("startDate")
    private String mStartDate;
    @JsonProperty("tournamentName")
    private String mTournamentName;
    @JsonProperty("endDate")
    private String mEndDate;
    @JsonProperty("dailyFund")
    private double mDailyFund;
    @JsonProperty("monthlyFund")
    private double mMonthlyFund;
    /**
     * Place counts default to zero when absent.
     */
    @JsonProperty("dailyPricePlaceCount")
    private int mDailyPricePlaceCount;
    @JsonProperty("monthlyPricePlaceCount")
    private int mMonthlyPricePlaceCount;
    /**
     * Jackson reads each gift entry into a byte array, which for a JSON string means Base64
     * decoding.
     */
    @JsonProperty("dailyGifts")
    private List<byte[]> mDailyGifts;
    @JsonProperty("monthlyGifts")
    private List<byte[]> mMonthlyGifts;

    public int getTournamentId() { return mTournamentId; }
    public String getStartDate() { return mStartDate; }
    public String getTournamentName() { return mTournamentName; }
    public String getEndDate() { return mEndDate; }
    public double getDailyFund() { return mDailyFund; }
    /**
     * getmMonthlyFund, getmDailyGifts and getmMonthlyGifts read mMonthlyFund, mDailyGifts and
     * mMonthlyGifts directly.
     */
    public double getmMonthlyFund() { return mMonthlyFund; }
    public int getDailyPricePlaceCount() { return mDailyPricePlaceCount; }
    public int getMonthlyPricePlaceCount() { return mMonthlyPricePlaceCount; }
    public List<byte[]> getmDailyGifts() { return mDailyGifts; }
    public List<byte[]> getmMonthlyGifts() { return mMonthlyGifts; }
}
