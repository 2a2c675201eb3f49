package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

/**
 * Keys use an uppercase "ID". There are no setters, so the values stay fixed after construction.
 */
public class StakeFavoritePayload {
    @JsonField("SportID")
    private int sportID;

    @JsonField("StakeTypeID")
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
