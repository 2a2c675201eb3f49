/*
 * One prize tier of the prediction promotion: a type code, a name, an amount and the count of
 * acceptable predictions.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredictionPrizeFund {
    /**
     * The numeric type is passed through as sent; absent keys read as zero, or null for the name.
     */
    @JsonProperty("prizeType")
    private int mPrizeType;
    @JsonProperty("prizeName")
    private String mPrizeName;
    @JsonProperty("prizeAmount")
    private double mPrizeAmount;
    @JsonProperty("acceptablePredictions")
    private int mAcceptablePredictions;

    public int getPrizeType() { return mPrizeType; }
    public String getPrizeName() { return mPrizeName; }
    public double getPrizeAmount() { return mPrizeAmount; }
    public int getAcceptablePredictions() { return mAcceptablePredictions; }
}
