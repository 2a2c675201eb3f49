/*
 * One updated stake: its id, its factor and its argument, all numbers read from JSON.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdatedStake {
    /**
     * The stakeId key is read as a long, so ids beyond the int range still fit.
     */
    @JsonProperty("stakeId")
    private long mStakeID;
    @JsonProperty("factor")
    private double mFactor;
    @JsonProperty("argument")
    private double mArgument;

    public long getStakeID() { return mStakeID; }
    public double getFactor() { return mFactor; }
    public double getArgument() { return mArgument; }
}
