/*
 * Maps one prize place of a leaderboard: its rank, points, money amount, gift name and image, a
 * prize type code and the winners who share that place. Jackson fills every field, and numeric
 * fields read 0 when their key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaLeaderPrizes {
    @JsonProperty("place")
    private int mPlace;
    /**
     * Points arrive as a string, while the amount below is parsed into a double.
     */
    @JsonProperty("points")
    private String mPoints;
    @JsonProperty("amount")
    private double mAmount;
    @JsonProperty("giftName")
    private String mGiftName;
    @JsonProperty("giftImageString")
    private String mGiftImageString;
    /**
     * A raw integer code that is passed through unchanged; nothing in this class interprets it.
     */
    @JsonProperty("prizeTypeValue")
    private int mPrizeTypeValue;
    /**
     * Null when the JSON has no winners key; each element is a MivoLiaLeaderBoardWinners row.
     */
    @JsonProperty("winners")
    private List<MivoLiaLeaderBoardWinners> mWinners;

    public int getPlace() { return mPlace; }
    public String getPoints() { return mPoints; }
    public double getAmount() { return mAmount; }
    public String getGiftName() { return mGiftName; }
    public String getGiftImageString() { return mGiftImageString; }
    public int getPrizeTypeValue() { return mPrizeTypeValue; }
    public List<MivoLiaLeaderBoardWinners> getWinners() { return mWinners; }
}
