package com.selvetia.totogaming.model.websocket.data.response;

import android.content.Context;

/**
 * The market header of a match list: the stake type shown in each row and the short names of its
 * stakes (for example "1", "X", "2").
 */
public class Market extends BaseData {
    private final String[] mStakeNames;
    private final int mStakeTypeId;

    public Market(Context context, String[] stakeNames, int stakeTypeId) {
        mStakeNames = stakeNames;
        mStakeTypeId = stakeTypeId;
        setId(stakeTypeId);
    }

    public String[] getStakeNames() { return mStakeNames; }
    public int getStakeTypeId() { return mStakeTypeId; }

    /** How many stakes a row of this market shows. */
    public int getMarketStakesCount() { return mStakeNames == null ? 0 : mStakeNames.length; }

    @Override
    public int getViewType() { return 5; }
}
