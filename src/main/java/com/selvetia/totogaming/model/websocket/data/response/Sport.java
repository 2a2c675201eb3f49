/*
 * Holds a sport as Jackson reads it from the feed, with app-side fields marked JsonIgnore. The
 * copy constructor and cloneObject copy the sport's own values and leave out the child lists, so a
 * copy can be filled with a subset of championships. Child lists are created on the first add, and
 * the event count can be moved up and down without going below zero.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A sport of the feed tree with its championships. The favorites screen instead hangs tournaments
 * directly under a sport.
 */
public class Sport extends BaseData {
    @JsonProperty("championships")
    private List<Championship> mChampionships;
    @JsonProperty("profits")
    private Map<Integer, List<Profit>> mProfits;
    @JsonProperty("eventsCount")
    private int mEventsCount;
    @JsonProperty("isESport")
    private boolean mFromESportIds;
    /**
     * Null until the first addTournament, so getTournaments can return null.
     */
    @JsonIgnore
    private List<Tournament> mTournaments;
    @JsonIgnore
    private String[] mStakes;
    @JsonIgnore
    private boolean mFavoriteExpanded;

    public Sport() {
    }

    /** Copies the fields of other; the copy starts with an empty championship list. */
    public Sport(Sport other) {
        // The profits map and the stakes array are shared with other, not copied.
        cloneObject(other);
        // A new list, so championships added to the copy do not reach other.
        mChampionships = new ArrayList<>();
    }

    /** Copies every field except the child lists. */
    public void cloneObject(Sport other) {
        // Leaves mChampionships and mTournaments as they are, so calling this on an existing sport
        // keeps its children.
        copyBase(other);
        mProfits = other.mProfits;
        mEventsCount = other.mEventsCount;
        mFromESportIds = other.mFromESportIds;
        mStakes = other.mStakes;
        mFavoriteExpanded = other.mFavoriteExpanded;
    }

    public List<Championship> getChampionships() { return mChampionships; }
    public void setChampionships(List<Championship> championships) { mChampionships = championships; }
    public List<Tournament> getTournaments() { return mTournaments; }
    public Map<Integer, List<Profit>> getProfits() { return mProfits; }
    public void setProfits(Map<Integer, List<Profit>> profits) { mProfits = profits; }
    public int getEventsCount() { return mEventsCount; }
    public boolean isFromESportIds() { return mFromESportIds; }
    public String[] getStakes() { return mStakes; }
    public void setStakes(String[] stakes) { mStakes = stakes; }
    public boolean isFavoriteExpanded() { return mFavoriteExpanded; }
    public void setFavoriteExpanded(boolean favoriteExpanded) { mFavoriteExpanded = favoriteExpanded; }

    public void incrementEventsCount() { mEventsCount++; }

    /**
     * From 0 the count stays 0.
     */
    public void decrementEventCount() {
        if (mEventsCount > 0) {
            mEventsCount--;
        }
    }

    public void addChampionship(Championship championship) {
        if (mChampionships == null) {
            mChampionships = new ArrayList<>();
        }
        mChampionships.add(championship);
    }

    public void addTournament(Tournament tournament) {
        if (mTournaments == null) {
            mTournaments = new ArrayList<>();
        }
        mTournaments.add(tournament);
    }

    @Override
    public int getViewType() { return 1; }
}
