/*
 * A mutable holder for one period tab; nothing is computed, and each setter stores the value as
 * given.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import java.util.ArrayList;
import java.util.List;

/**
 * One period tab of the match details (the main match or one of its periods) with its markets.
 */
public class PeriodData {
    private int mPeriodId;
    private String mPeriodName;
    private int mMatchPeriodTypeId;
    /**
     * Starts as an empty list, so getMatchDetailDataList is not null unless null is passed to the
     * setter, which stores the list itself rather than a copy.
     */
    private List<MatchDetailMarket> mMatchDetailDataList = new ArrayList<>();

    public int getPeriodId() { return mPeriodId; }
    public void setPeriodId(int periodId) { mPeriodId = periodId; }
    public String getPeriodName() { return mPeriodName; }
    public void setPeriodName(String periodName) { mPeriodName = periodName; }
    public int getMatchPeriodTypeId() { return mMatchPeriodTypeId; }
    public void setMatchPeriodTypeId(int matchPeriodTypeId) { mMatchPeriodTypeId = matchPeriodTypeId; }
    public List<MatchDetailMarket> getMatchDetailDataList() { return mMatchDetailDataList; }
    public void setMatchDetailDataList(List<MatchDetailMarket> matchDetailDataList) { mMatchDetailDataList = matchDetailDataList; }
}
