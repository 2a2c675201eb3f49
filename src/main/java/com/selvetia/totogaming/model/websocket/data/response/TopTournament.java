/*
 * A mutable holder for one chip: the five JsonProperty fields come from the feed or the setters,
 * and the two flags below are plain fields with no annotation that start false until set.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A favorite (top) tournament chip: championship name as home team name, tournament name as away
 * team name, and the tournament GId.
 */
public class TopTournament extends BaseData {
    @JsonProperty("tournamentId")
    private String mTournamentId;
    @JsonProperty("sportId")
    private int mSportId;
    @JsonProperty("homeTeamName")
    private String mHomeTeamName;
    @JsonProperty("awayTeamName")
    private String mAwayTeamName;
    @JsonProperty("sportIcon")
    private String mSportIcon;
    private boolean mFavorite;
    private boolean mCurrentItem;

    public String getTournamentId() { return mTournamentId; }
    public void setTournamentId(String tournamentId) { mTournamentId = tournamentId; }
    public int getSportId() { return mSportId; }
    public void setSportId(int sportId) { mSportId = sportId; }
    public String getHomeTeamName() { return mHomeTeamName; }
    public void setHomeTeamName(String homeTeamName) { mHomeTeamName = homeTeamName; }
    public String getAwayTeamName() { return mAwayTeamName; }
    public void setAwayTeamName(String awayTeamName) { mAwayTeamName = awayTeamName; }
    public String getSportIcon() { return mSportIcon; }
    public void setSportIcon(String sportIcon) { mSportIcon = sportIcon; }
    public boolean isFavorite() { return mFavorite; }
    public void setFavorite(boolean favorite) { mFavorite = favorite; }
    public boolean isCurrentItem() { return mCurrentItem; }
    public void setCurrentItem(boolean currentItem) { mCurrentItem = currentItem; }

    /**
     * Not shared with the other models here: Sport returns 1, Tournament 3, Match 4, Market 5,
     * StakeType 6, MatchDetailMarket 7.
     */
    @Override
    public int getViewType() { return 8; }
}
