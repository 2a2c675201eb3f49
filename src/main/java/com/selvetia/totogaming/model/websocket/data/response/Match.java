/*
 * Holds one match as Jackson reads it from the feed, plus app-side state marked JsonIgnore. The
 * stakes live in one list, and getStakes(int) builds and caches a per-type sub-list on its first
 * call for a type. Stakes added to such a sub-list reach the main list only when
 * updateStakesByOrder runs, which also sorts every list by type and ordering id. A new stake list
 * must go in through setStakes, which drops the sub-lists cached from the old one. update copies
 * the live fields of a fresh copy of the match, updateFull every other feed field too, and neither
 * touches the stakes or the JsonIgnore fields.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A match (event) of the sports feed. matchType is 0 for prematch, 1 for live and 2 for both. A
 * period (half, set...) is itself a Match with a non-zero periodId, listed in its match's periods.
 */
public class Match extends ChampionshipChild {
    @JsonProperty("shortId")
    private int mShortId;
    @JsonProperty("matchType")
    private int mMatchType;
    @JsonProperty("tournamentId")
    private String mTournamentId;
    @JsonProperty("homeCompetitorName")
    private String mHomeCompetitorName;
    @JsonProperty("awayCompetitorName")
    private String mAwayCompetitorName;
    @JsonProperty("homeTeamId")
    private int mHomeTeamId;
    @JsonProperty("awayTeamId")
    private int mAwayTeamId;
    @JsonProperty("homeTeamScore")
    private int mHomeTeamScore;
    @JsonProperty("awayTeamScore")
    private int mAwayTeamScore;
    @JsonProperty("homeTimeScoreTotal")
    private List<String> mHomeTimeScoreTotal;
    @JsonProperty("awayTimeScoreTotal")
    private List<String> mAwayTimeScoreTotal;
    @JsonProperty("comments")
    private String mComments;
    @JsonProperty("matchTime")
    private int mMatchTime;
    @JsonProperty("startDate")
    private long mStartDate;
    @JsonProperty("headToHeadId")
    private int mHeadToHeadId;
    @JsonProperty("partTypeId")
    private int mPartTypeId;
    @JsonProperty("periodId")
    private int mPeriodId;
    @JsonProperty("stakeCount")
    private int mStakeCount;
    @JsonProperty("hasLiveTv")
    private boolean mHasLiveTv;
    @JsonProperty("isBetBlocked")
    private boolean mBetBlocked;
    /**
     * Starts true, so a feed object without isActive is read as active; Jackson leaves a field at
     * its initial value when the JSON has no key for it.
     */
    @JsonProperty("isActive")
    private boolean mActive = true;
    @JsonProperty("periods")
    private List<Match> mPeriods;
    @JsonProperty("stakeTypes")
    private List<StakeType> mStakeTypes;
    /**
     * Starts empty, so getStakes() is not null unless the feed sends null or setStakes(null) is
     * called; the null checks below cover those cases.
     */
    @JsonProperty("stakes")
    private List<Stake> mStakes = new ArrayList<>();
    @JsonProperty("profits")
    private Map<Integer, List<Profit>> mProfits;
    /**
     * This field and the four below are app-side state, never read from the feed and never copied
     * by update or updateFull, so they survive a refresh of the match.
     */
    @JsonIgnore
    private boolean mFavorite;
    @JsonIgnore
    private Market mMarket;
    @JsonIgnore
    private List<Integer> mDefaultStakeType;
    @JsonIgnore
    private int mStakeTypeId;
    @JsonIgnore
    private String mSportIcon;
    /** Per stake type views of the stakes, handed out by getStakes(int). */
    @JsonIgnore
    private final Map<Integer, List<Stake>> mStakesByType = new HashMap<>();

    public int getShortId() { return mShortId; }
    public int getMatchType() { return mMatchType; }
    public void setMatchType(int matchType) { mMatchType = matchType; }
    public String getTournamentId() { return mTournamentId; }
    public String getHomeCompetitorName() { return mHomeCompetitorName; }
    public void setHomeCompetitorName(String homeCompetitorName) { mHomeCompetitorName = homeCompetitorName; }
    public String getAwayCompetitorName() { return mAwayCompetitorName; }
    public void setAwayCompetitorName(String awayCompetitorName) { mAwayCompetitorName = awayCompetitorName; }
    public int getHomeTeamId() { return mHomeTeamId; }
    public int getAwayTeamId() { return mAwayTeamId; }
    public int getHomeTeamScore() { return mHomeTeamScore; }
    public int getAwayTeamScore() { return mAwayTeamScore; }
    public List<String> getHomeTimeScoreTotal() { return mHomeTimeScoreTotal; }
    public List<String> getAwayTimeScoreTotal() { return mAwayTimeScoreTotal; }
    public String getComments() { return mComments; }
    public void setComments(String comments) { mComments = comments; }
    public int getMatchTime() { return mMatchTime; }
    public void setMatchTime(int matchTime) { mMatchTime = matchTime; }
    public long getStartDate() { return mStartDate; }
    public void setStartDate(long startDate) { mStartDate = startDate; }
    public int getHeadToHeadId() { return mHeadToHeadId; }
    public int getPartTypeId() { return mPartTypeId; }
    public int getPeriodId() { return mPeriodId; }
    public int getStakeCount() { return mStakeCount; }
    public boolean isHasLiveTv() { return mHasLiveTv; }
    public boolean isBetBlocked() { return mBetBlocked; }
    public boolean isActive() { return mActive; }
    public List<Match> getPeriods() { return mPeriods; }
    public List<StakeType> getStakeTypes() { return mStakeTypes; }
    public void setStakeTypes(List<StakeType> stakeTypes) { mStakeTypes = stakeTypes; }
    public Map<Integer, List<Profit>> getProfits() { return mProfits; }
    public void setProfits(Map<Integer, List<Profit>> profits) { mProfits = profits; }
    public boolean isFavorite() { return mFavorite; }
    public void setFavorite(boolean favorite) { mFavorite = favorite; }
    public Market getMarket() { return mMarket; }
    public void setMarket(Market market) { mMarket = market; }
    public List<Integer> getDefaultStakeType() { return mDefaultStakeType; }
    public void setDefaultStakeType(List<Integer> defaultStakeType) { mDefaultStakeType = defaultStakeType; }
    public int getStakeTypeId() { return mStakeTypeId; }
    public void setStakeTypeId(int stakeTypeId) { mStakeTypeId = stakeTypeId; }
    public String getSportIcon() { return mSportIcon; }
    public void setSportIcon(String sportIcon) { mSportIcon = sportIcon; }

    /** The stakes of the match as shown; the list is live, changes to it change the match. */
    public List<Stake> getStakes() { return mStakes; }

    /** The stakes as they came from the feed, whose factors the margins are applied to. */
    public List<Stake> getOriginalStakes() { return mStakes; }

    /**
     * Clearing the cache matters: the per-type lists were filtered from the old list, so without
     * it getStakes(int) would keep handing out stakes of the replaced list.
     */
    public void setStakes(List<Stake> stakes) {
        mStakes = stakes;
        mStakesByType.clear();
    }

    /**
     * The stakes of one stake type. The list is kept, so stakes added to it join the match at the
     * next updateStakesByOrder.
     */
    public List<Stake> getStakes(int stakeTypeId) {
        // Built once per type and then reused: with stakes of types 1, 1 and 2, getStakes(1) makes
        // and stores a list of the two type 1 stakes, and later calls return that same list even
        // if the main list has changed since.
        List<Stake> stakes = mStakesByType.get(stakeTypeId);
        if (stakes == null) {
            stakes = new ArrayList<>();
            // With no stake list, an empty list is still cached for the type.
            if (mStakes != null) {
                for (Stake stake : mStakes) {
                    if (stake.getStakeTypeId() == stakeTypeId) {
                        stakes.add(stake);
                    }
                }
            }
            mStakesByType.put(stakeTypeId, stakes);
        }
        return stakes;
    }

    /** Adds stakes appended through getStakes(int) and sorts the stakes by type and ordering id. */
    public void updateStakesByOrder() {
        if (mStakes == null) {
            mStakes = new ArrayList<>();
        }
        // Each cached list adds the stakes the main list lacks, going by contains, so a stake
        // already present is not added twice; a stake removed from a cached list stays in the main
        // list.
        for (List<Stake> stakes : mStakesByType.values()) {
            for (Stake stake : stakes) {
                if (!mStakes.contains(stake)) {
                    mStakes.add(stake);
                }
            }
            // Sorting each cached list too keeps it in the same order as its slice of the main
            // list.
            Collections.sort(stakes, Match::compareStakes);
        }
        // Example: stakes (type 2, order 1), (type 1, order 3), (type 1, order 1) come out as (1,
        // 1), (1, 3), (2, 1).
        Collections.sort(mStakes, Match::compareStakes);
    }

    /**
     * Orders by stake type id first, then by stake ordering id; Integer.compare avoids the
     * overflow a subtraction could hit. Equal pairs keep their order, since Collections.sort is
     * stable.
     */
    private static int compareStakes(Stake left, Stake right) {
        int result = Integer.compare(left.getStakeTypeId(), right.getStakeTypeId());
        return result != 0 ? result : Integer.compare(left.getStakeOrderingId(), right.getStakeOrderingId());
    }

    public void plusStakeCount() { mStakeCount++; }

    /**
     * Stops at zero: from 0 the count stays 0, while plusStakeCount has no upper bound.
     */
    public void minusStakeCount() {
        if (mStakeCount > 0) {
            mStakeCount--;
        }
    }

    /** True when one of the stakes is switched off. */
    public boolean hasInactiveStake() {
        // A null or empty stake list gives false.
        if (mStakes != null) {
            for (Stake stake : mStakes) {
                if (!stake.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A period of another match rather than a match of its own. */
    public boolean isPeriod() { return mPeriodId != 0; }

    /**
     * Any non-zero matchType counts, so both 1 (live) and 2 (prematch and live) give true.
     */
    public boolean isLiveNow() { return mMatchType != 0; }

    /** Takes over the live state of other: scores, time, comments and flags. */
    public void update(Match other) {
        // Overwrites the stake count as well, so changes made through plusStakeCount and
        // minusStakeCount are lost on each update; names, ids, start date, periods and stakes stay
        // as they were.
        mMatchType = other.mMatchType;
        mHomeTeamScore = other.mHomeTeamScore;
        mAwayTeamScore = other.mAwayTeamScore;
        mHomeTimeScoreTotal = other.mHomeTimeScoreTotal;
        mAwayTimeScoreTotal = other.mAwayTimeScoreTotal;
        mComments = other.mComments;
        mMatchTime = other.mMatchTime;
        mStakeCount = other.mStakeCount;
        mHasLiveTv = other.mHasLiveTv;
        mBetBlocked = other.mBetBlocked;
        mActive = other.mActive;
    }

    /** Takes over every feed field of other except the stakes. */
    public void updateFull(Match other) {
        // update runs first for the live fields, then copyBase(other) for the inherited part.
        update(other);
        copyBase(other);
        mShortId = other.mShortId;
        mTournamentId = other.mTournamentId;
        mHomeCompetitorName = other.mHomeCompetitorName;
        mAwayCompetitorName = other.mAwayCompetitorName;
        mHomeTeamId = other.mHomeTeamId;
        mAwayTeamId = other.mAwayTeamId;
        mStartDate = other.mStartDate;
        mHeadToHeadId = other.mHeadToHeadId;
        mPartTypeId = other.mPartTypeId;
        mPeriodId = other.mPeriodId;
        // The periods and stake type lists are taken by reference, so this match and other share
        // them afterwards.
        mPeriods = other.mPeriods;
        mStakeTypes = other.mStakeTypes;
        // A refresh without profits keeps the margins already set, for example through setProfits.
        if (other.mProfits != null) {
            mProfits = other.mProfits;
        }
    }

    /**
     * Differs from the values the other models here return: 1 Sport, 3 Tournament, 5 Market, 6
     * StakeType, 7 MatchDetailMarket, 8 TopTournament.
     */
    @Override
    public int getViewType() { return 4; }
}
