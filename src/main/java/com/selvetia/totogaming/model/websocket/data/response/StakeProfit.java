package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A new factor for one stake. When marginApplied is set the factor is final, otherwise the app
 * still applies its margins to it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeProfit {
    @JsonProperty("stakeId")
    private long mStakeId;
    @JsonProperty("stakeFactor")
    private double mStakeFactor;
    @JsonProperty("isMarginApplied")
    private boolean mMarginApplied;

    public long getStakeId() { return mStakeId; }
    public double getStakeFactor() { return mStakeFactor; }
    public boolean isMarginApplied() { return mMarginApplied; }
}
