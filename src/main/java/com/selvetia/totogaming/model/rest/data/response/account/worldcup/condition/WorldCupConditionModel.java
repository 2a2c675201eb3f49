/*
 * Conditions of the World Cup prediction promotion: last edit date, minimum prize, prediction
 * count, and standard and exclusive prize tiers built from PredictionPrizeFund.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorldCupConditionModel {
    /**
     * Kept as the raw date string.
     */
    @JsonProperty("lastEditedDate")
    private String mLastEditedDate;
    @JsonProperty("minimumPrizeAmount")
    private double mMinimumPrizeAmount;
    @JsonProperty("predictionCount")
    private int mPredictionCount;
    /**
     * The two tier lists are separate PredictionPrizeFund lists, each null when its key is absent.
     */
    @JsonProperty("standardFunds")
    private List<PredictionPrizeFund> mStandardFunds;
    @JsonProperty("exclusiveFunds")
    private List<PredictionPrizeFund> mExclusiveFunds;

    public String getLastEditedDate() { return mLastEditedDate; }
    public double getMinimumPrizeAmount() { return mMinimumPrizeAmount; }
    public int getPredictionCount() { return mPredictionCount; }
    public List<PredictionPrizeFund> getStandardFunds() { return mStandardFunds; }
    public List<PredictionPrizeFund> getExclusiveFunds() { return mExclusiveFunds; }
}
