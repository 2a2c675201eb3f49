/*
 * One outcome to predict for a match: id, name, status code and percent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredictionStake {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("status")
    private int mStatus;
    /**
     * Percent is kept as a double exactly as sent; it reads zero when absent, and so does the
     * status.
     */
    @JsonProperty("percent")
    private double mPercent;

    public int getId() { return mId; }
    public String getName() { return mName; }
    public int getStatus() { return mStatus; }
    public double getPercent() { return mPercent; }
}
