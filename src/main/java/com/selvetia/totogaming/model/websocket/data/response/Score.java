package com.selvetia.totogaming.model.websocket.data.response;

/**
 * One score line of the match info: the total score, or the score of one part (half, set...).
 */
public class Score {
    private final int mHomeScore;
    private final int mAwayScore;
    private final boolean mTotal;

    public Score(int homeScore, int awayScore, boolean total) {
        mHomeScore = homeScore;
        mAwayScore = awayScore;
        mTotal = total;
    }

    public int getHomeScore() { return mHomeScore; }
    public int getAwayScore() { return mAwayScore; }
    public boolean isTotal() { return mTotal; }
}
