/*
 * Bundles a Sport, a Championship and a Tournament that are fixed at construction, plus a Match
 * that can be set or replaced later. Nothing here checks that the four objects actually nest, so
 * the caller has to pass a matching chain.
 */
package com.selvetia.totogaming.model.websocket.data;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * The path of a tournament, or of a match in it, through the sport tree.
 */
public class TreeReferences {
    private final Sport mSport;
    private final Championship mChampionship;
    private final Tournament mTournament;
    /**
     * Not final and null until setMatch is called, so a reference may point at a tournament only.
     */
    private Match mMatch;

    public TreeReferences(Sport sport, Championship championship, Tournament tournament) {
        mSport = sport;
        mChampionship = championship;
        mTournament = tournament;
    }

    public Sport getSport() { return mSport; }
    public Championship getChampionship() { return mChampionship; }
    public Tournament getTournament() { return mTournament; }
    public Match getMatch() { return mMatch; }
    /**
     * Replaces any earlier match while keeping the same sport, championship and tournament.
     */
    public void setMatch(Match match) { mMatch = match; }
}
