/*
 * Holds a tournament as Jackson reads it from the feed, with a favorite flag and an ordering pair
 * kept by the app. The copy constructor and cloneObject copy everything but the matches, so a copy
 * can take a subset of them. Matches go into a list created on first use, and updateMatch swaps in
 * a new match object for an existing one with the same id.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tournament with its matches. championshipId is the GId of its championship and
 * championshipIId the numeric id.
 */
public class Tournament extends ChampionshipChild {
    @JsonProperty("matches")
    private List<Match> mMatches;
    @JsonProperty("championshipId")
    private String mChampionshipId;
    @JsonProperty("championshipIId")
    private int mChampionshipIId;
    @JsonProperty("comments")
    private String mComments;
    @JsonProperty("eventsCount")
    private int mEventsCount;
    @JsonProperty("profits")
    private Map<Integer, List<Profit>> mProfits;
    @JsonIgnore
    private boolean mFavorite;
    /**
     * Set by the app, not the feed; cloneObject hands the same Pair to the copy.
     */
    @JsonIgnore
    private Pair<Long, String> mOrderingPair;

    public Tournament() {
    }

    /** Copies the fields of other; the copy starts with an empty match list. */
    public Tournament(Tournament other) {
        cloneObject(other);
        mMatches = new ArrayList<>();
    }

    /** Copies every field except the matches. */
    public void cloneObject(Tournament other) {
        // Leaves mMatches untouched; unlike Sport.cloneObject it also copies a favorite flag.
        copyBase(other);
        mChampionshipId = other.mChampionshipId;
        mChampionshipIId = other.mChampionshipIId;
        mComments = other.mComments;
        mEventsCount = other.mEventsCount;
        // The profits map is shared with other, not copied.
        mProfits = other.mProfits;
        mFavorite = other.mFavorite;
        mOrderingPair = other.mOrderingPair;
    }

    public List<Match> getMatches() { return mMatches; }
    public void setMatches(List<Match> matches) { mMatches = matches; }
    public String getChampionshipId() { return mChampionshipId; }
    public int getChampionshipIId() { return mChampionshipIId; }
    public String getComments() { return mComments; }
    public void setComments(String comments) { mComments = comments; }
    public int getEventsCount() { return mEventsCount; }
    public void setEventsCount(int eventsCount) { mEventsCount = eventsCount; }
    public Map<Integer, List<Profit>> getProfits() { return mProfits; }
    public void setProfits(Map<Integer, List<Profit>> profits) { mProfits = profits; }
    public boolean isFavorite() { return mFavorite; }
    public void setFavorite(boolean favorite) { mFavorite = favorite; }
    public Pair<Long, String> getOrderingPair() { return mOrderingPair; }
    public void setOrderingPair(Pair<Long, String> orderingPair) { mOrderingPair = orderingPair; }

    public void addMatch(Match match) {
        if (mMatches == null) {
            mMatches = new ArrayList<>();
        }
        mMatches.add(match);
    }

    /** Puts match in place of the match with the same id. */
    public void updateMatch(Match match) {
        if (mMatches != null) {
            for (int i = 0; i < mMatches.size(); i++) {
                if (mMatches.get(i).getId() == match.getId()) {
                    mMatches.set(i, match);
                    return;
                }
            }
        }
    }

    @Override
    public int getViewType() { return 3; }
}
