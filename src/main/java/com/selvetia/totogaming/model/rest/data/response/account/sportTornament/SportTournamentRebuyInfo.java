/*
 * Rebuy terms for a sport tournament: a conversion rate, limits on the number of coins and limits
 * on the coin amount.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportTournamentRebuyInfo {
    /**
     * Amounts are doubles and coin counts are ints; each reads as zero when its key is missing.
     */
    @JsonProperty("convertRate")
    private double mConvertRate;
    @JsonProperty("minCoinsAmount")
    private double mMinCoinsAmount;
    @JsonProperty("maxCoinsAmount")
    private double mMaxCoinsAmount;
    @JsonProperty("minCoins")
    private int mMinCoins;
    @JsonProperty("maxCoins")
    private int mMaxCoins;

    public double getConvertRate() { return mConvertRate; }
    public double getMinCoinsAmount() { return mMinCoinsAmount; }
    public double getMaxCoinsAmount() { return mMaxCoinsAmount; }
    public int getMinCoins() { return mMinCoins; }
    public int getMaxCoins() { return mMaxCoins; }
}
