/*
 * Pairs a sport id and a stake type id under "SportID" and "StakeTypeID". The fields are not
 * final, but nothing here changes them after construction.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StakeFavoritePayload {
    @JsonProperty("SportID")
    private int sportID;

    @JsonProperty("StakeTypeID")
    private int stakeTypeID;

    public StakeFavoritePayload(
            int sportID,
            int stakeTypeID) {
        this.sportID = sportID;
        this.stakeTypeID = stakeTypeID;
    }

    public int getSportID() {
        return sportID;
    }

    public int getStakeTypeID() {
        return stakeTypeID;
    }
}
