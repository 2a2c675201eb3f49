/*
 * Jackson serialises each item to an object with stakeTypeId and periodId. Both are final, are set
 * only through the constructor and have no getters, so an item cannot change after it is created.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One market of a match subscription.
 */
public class SubscribeItem {
    @JsonProperty("stakeTypeId")
    private final int mStakeTypeId;
    @JsonProperty("periodId")
    private final int mPeriodId;

    /**
     * The ids are stored as given, with no range check.
     */
    public SubscribeItem(int stakeTypeId, int periodId) {
        mStakeTypeId = stakeTypeId;
        mPeriodId = periodId;
    }
}
