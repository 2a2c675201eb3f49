package com.selvetia.totogaming.application.details.sections.liveinfo;

/**
 * Shared live state of the match details screens: the match whose live info (tab 0) or results
 * (tab 2) should be reopened, whether a match details screen is open, and the state of the live
 * TV picture-in-picture window.
 */
public final class LiveInfoManager {

    private static final LiveInfoManager instance = new LiveInfoManager();

    private final MatchInfo liveInfoMatch = new MatchInfo();
    private final MatchInfo resultsMatch = new MatchInfo();
    private final PipState pipState = new PipState();
    private boolean detailsOpened;

    private LiveInfoManager() {
    }

    public static LiveInfoManager getInstance() {
        return instance;
    }

    public MatchInfo getLiveInfoMatch() {
        return liveInfoMatch;
    }

    public MatchInfo getResultsMatch() {
        return resultsMatch;
    }

    public PipState getPipState() {
        return pipState;
    }

    public boolean isDetailsOpened() {
        return detailsOpened;
    }

    public void setDetailsOpened(boolean detailsOpened) {
        this.detailsOpened = detailsOpened;
    }

    /**
     * Forgets the matches to reopen.
     */
    public void clear() {
        liveInfoMatch.setMatchId(0);
        liveInfoMatch.setLive(false);
        resultsMatch.setMatchId(0);
        resultsMatch.setLive(false);
    }

    /** A match to reopen; live means its page should be opened again. */
    public static final class MatchInfo {
        private int matchId;
        private boolean live;

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }
    }

    /** The live TV picture-in-picture window. */
    public static final class PipState {
        private int matchId;
        private boolean shown;
        private boolean locked;
        private boolean streamFailed;
        private boolean autoPipAllowed = true;
        private int selectedPage;

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public boolean isShown() {
            return shown;
        }

        public void setShown(boolean shown) {
            this.shown = shown;
        }

        /** Locked while the window's activity is being started, so no second one is requested. */
        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public void setStreamFailed(boolean streamFailed) {
            this.streamFailed = streamFailed;
        }

        public boolean isAutoPipAllowed() {
            return autoPipAllowed;
        }

        public void setAutoPipAllowed(boolean autoPipAllowed) {
            this.autoPipAllowed = autoPipAllowed;
        }

        /** Page of the match details pager that is shown. */
        public int getSelectedPage() {
            return selectedPage;
        }

        public void setSelectedPage(int selectedPage) {
            this.selectedPage = selectedPage;
        }
    }
}
