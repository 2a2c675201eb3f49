package com.selvetia.totogaming.model.websocket.data.response;

import java.util.List;

/**
 * One tab of the match details pager; its tab id is also its index. The periods tab holds the
 * period data and the tournament of the match.
 */
public class MatchDetailData {
    private final int mTabId;
    private List<PeriodData> mPeriods;
    private Tournament mTournament;

    public MatchDetailData(int tabId) {
        mTabId = tabId;
    }

    public int getTabId() { return mTabId; }
    public List<PeriodData> getPeriods() { return mPeriods; }
    public void setPeriods(List<PeriodData> periods) { mPeriods = periods; }
    public Tournament getTournament() { return mTournament; }
    public void setTournament(Tournament tournament) { mTournament = tournament; }
}
