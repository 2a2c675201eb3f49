package com.selvetia.totogaming.model.websocket.data.response;

import android.util.Pair;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A championship (country or region) with its tournaments. As a group of the expandable lists its
 * children are the child list, which the screens fill from the tournaments.
 */
public class Championship extends BaseData implements Parent<ChampionshipChild> {
    @JsonProperty("tournaments")
    private List<Tournament> mTournaments;
    @JsonProperty("profits")
    private Map<Integer, List<Profit>> mProfits;
    @JsonProperty("defaultLanguageId")
    private String mDefaultLanguageId;
    @JsonIgnore
    private List<ChampionshipChild> mChildList = new ArrayList<>();
    @JsonIgnore
    private Market mMarket;
    @JsonIgnore
    private Pair<Long, String> mOrderingPair;

    public Championship() {
    }

    /** Copies the fields of other; the copy starts with an empty tournament list. */
    public Championship(Championship other) {
        cloneObject(other);
        mTournaments = new ArrayList<>();
    }

    /** Copies every field except the tournaments and the child list. */
    public void cloneObject(Championship other) {
        copyBase(other);
        mProfits = other.mProfits;
        mDefaultLanguageId = other.mDefaultLanguageId;
        mMarket = other.mMarket;
        mOrderingPair = other.mOrderingPair;
    }

    public List<Tournament> getTournaments() { return mTournaments; }
    public void setTournaments(List<Tournament> tournaments) { mTournaments = tournaments; }
    public Map<Integer, List<Profit>> getProfits() { return mProfits; }
    public String getDefaultLanguageId() { return mDefaultLanguageId; }
    public Market getMarket() { return mMarket; }
    public void setMarket(Market market) { mMarket = market; }
    public Pair<Long, String> getOrderingPair() { return mOrderingPair; }
    public void setOrderingPair(Pair<Long, String> orderingPair) { mOrderingPair = orderingPair; }

    public void addTournament(Tournament tournament) {
        if (mTournaments == null) {
            mTournaments = new ArrayList<>();
        }
        mTournaments.add(tournament);
    }

    @Override
    public List<ChampionshipChild> getChildList() { return mChildList; }

    public void setChildList(List<ChampionshipChild> childList) { mChildList = childList; }

    /** Rebuilds the child list from the current tournaments, each followed by its matches. */
    public void updateChildList() {
        mChildList = new ArrayList<>();
        if (mTournaments != null) {
            for (Tournament tournament : mTournaments) {
                mChildList.add(tournament);
                if (tournament != null && tournament.getMatches() != null) mChildList.addAll(tournament.getMatches());
            }
        }
    }

    @Override
    public boolean isInitiallyExpanded() { return false; }

    @Override
    public int getViewType() { return 2; }
}
