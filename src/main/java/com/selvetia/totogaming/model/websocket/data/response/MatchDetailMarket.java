package com.selvetia.totogaming.model.websocket.data.response;

import java.util.List;

/**
 * A market block of the match details page: one stake type with its stakes, pinned and expanded
 * state.
 */
public class MatchDetailMarket extends BaseData {
    private final List<Stake> mStakeArray;
    private int mStakeType;
    private boolean mPin;
    private boolean mExpanded;

    public MatchDetailMarket(List<Stake> stakeArray) {
        mStakeArray = stakeArray;
    }

    public List<Stake> getStakeArray() { return mStakeArray; }
    public int getStakeType() { return mStakeType; }
    public void setStakeType(int stakeType) { mStakeType = stakeType; }
    public boolean isPin() { return mPin; }
    public void setPin(boolean pin) { mPin = pin; }
    public boolean isExpanded() { return mExpanded; }
    public void setExpanded(boolean expanded) { mExpanded = expanded; }

    @Override
    public int getViewType() { return 7; }
}
