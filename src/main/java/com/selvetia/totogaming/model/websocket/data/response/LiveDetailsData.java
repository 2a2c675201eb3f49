/*
 * A plain mutable holder: every value goes in through its own setter and comes back unchanged,
 * with nothing derived or checked, so fields never set stay null, 0 or false.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import java.util.List;

/**
 * What the match info header shows: competitors, their colors, scores, current minute, start time
 * and comments, plus the match itself.
 */
public class LiveDetailsData {
    /**
     * Kept apart from the names, scores and minute below; setMatch does not refresh them, so after
     * a new match is set those fields still hold whatever was set last.
     */
    private Match mMatch;
    private int mSportId;
    /**
     * The list object is stored as passed, not copied, so later changes by its owner show up here.
     */
    private List<Score> mScoreList;
    private String mComments;
    private String mHomeCompetitorName;
    private String mAwayCompetitorName;
    private int mHomeColor;
    private int mAwayColor;
    /**
     * Its own field, not read from the match, so it only changes through setCurrentMinute.
     */
    private int mCurrentMinute;
    private String mMatchStartTime;

    public Match getMatch() { return mMatch; }
    public void setMatch(Match match) { mMatch = match; }
    public int getSportId() { return mSportId; }
    public void setSportId(int sportId) { mSportId = sportId; }
    public List<Score> getScoreList() { return mScoreList; }
    public void setScoreList(List<Score> scoreList) { mScoreList = scoreList; }
    public String getComments() { return mComments; }
    public void setComments(String comments) { mComments = comments; }
    public String getHomeCompetitorName() { return mHomeCompetitorName; }
    public void setHomeCompetitorName(String homeCompetitorName) { mHomeCompetitorName = homeCompetitorName; }
    public String getAwayCompetitorName() { return mAwayCompetitorName; }
    public void setAwayCompetitorName(String awayCompetitorName) { mAwayCompetitorName = awayCompetitorName; }
    public int getHomeColor() { return mHomeColor; }
    public void setHomeColor(int homeColor) { mHomeColor = homeColor; }
    public int getAwayColor() { return mAwayColor; }
    public void setAwayColor(int awayColor) { mAwayColor = awayColor; }
    public int getCurrentMinute() { return mCurrentMinute; }
    public void setCurrentMinute(int currentMinute) { mCurrentMinute = currentMinute; }
    public String getMatchStartTime() { return mMatchStartTime; }
    public void setMatchStartTime(String matchStartTime) { mMatchStartTime = matchStartTime; }
}
