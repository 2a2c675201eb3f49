package com.selvetia.totogaming.application.details.sections.liveinfo;

/**
 * State of the live info picture-in-picture window. The match it shows and the request to reopen
 * that match's page are kept as LiveInfoManager's live info match, which the main screen reads.
 */
public final class LiveInfoState {

    private static final LiveInfoState instance = new LiveInfoState();

    private final Editor editor = new Editor();
    private boolean inPipMode;
    private int tabIndex;

    private LiveInfoState() {
    }

    public static LiveInfoState getInstance() {
        return instance;
    }

    public Editor edit() {
        return editor;
    }

    public boolean isInPipMode() {
        return inPipMode;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /** Live info is visible while a match details screen is open. */
    public boolean isLiveInfoVisible() {
        return LiveInfoManager.getInstance().isDetailsOpened();
    }

    public final class Editor {

        public Editor setInPipMode(boolean inPipMode) {
            LiveInfoState.this.inPipMode = inPipMode;
            return this;
        }

        public Editor setTabIndex(int tabIndex) {
            LiveInfoState.this.tabIndex = tabIndex;
            return this;
        }

        public Editor setMatchId(int matchId) {
            LiveInfoManager.getInstance().getLiveInfoMatch().setMatchId(matchId);
            return this;
        }

        /** Asks the main screen to reopen the match's page. */
        public Editor setNeedToRetrievePip(boolean needToRetrieve) {
            LiveInfoManager.getInstance().getLiveInfoMatch().setLive(needToRetrieve);
            return this;
        }
    }
}
