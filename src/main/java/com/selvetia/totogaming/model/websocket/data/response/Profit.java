package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A margin (profit percent) set on a sport, championship, tournament or match for one stake type.
 * mainType 0 applies to all stakes, 1 to main stakes and 2 to super-main stakes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profit {
    @JsonProperty("objectId")
    private int mObjectId;
    @JsonProperty("objectGId")
    private String mObjectGId;
    @JsonProperty("mainType")
    private int mMainType;
    @JsonProperty("isForLive")
    private boolean mForLive;
    @JsonProperty("profit")
    private double mProfit;

    public int getObjectId() { return mObjectId; }
    public String getObjectGId() { return mObjectGId; }
    public int getMainType() { return mMainType; }
    public boolean isForLive() { return mForLive; }
    public double getProfit() { return mProfit; }
}
