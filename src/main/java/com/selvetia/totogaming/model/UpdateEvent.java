/*
 * Describes one change in the sports tree, built in one call with all its ids and flags. Only the
 * update type can change later, through a setter that returns the same instance for chaining. The
 * match type is read through isPreMatch and isLive rather than exposed directly.
 */
package com.selvetia.totogaming.model;

/**
 * A change in the sports tree: update type 11 sport, 22 match, 33 tournament, 44 championship
 * level; match type 0 prematch, 1 live, 2 both.
 */
public class UpdateEvent {

    private int updateType;

    private final String sportId;

    private final String championshipId;

    private final String tournamentId;

    private final int matchId;

    private final boolean created;

    private final int matchType;

    public UpdateEvent(int updateType, String sportId, String championshipId, String tournamentId,
                       int matchId, boolean created, int matchType) {
        this.updateType = updateType;
        this.sportId = sportId;
        this.championshipId = championshipId;
        this.tournamentId = tournamentId;
        this.matchId = matchId;
        this.created = created;
        this.matchType = matchType;
    }

    public int getUpdateType() {
        return updateType;
    }

    public UpdateEvent setUpdateType(int updateType) {
        this.updateType = updateType;
        return this;
    }

    public String getSportId() {
        return sportId;
    }

    public int getMatchId() {
        return matchId;
    }

    public boolean isCreated() {
        return created;
    }

    /**
     * Type 2 makes both isPreMatch and isLive true. Any value other than 0, 1 or 2 makes both
     * false.
     */
    public boolean isPreMatch() {
        return matchType == 0 || matchType == 2;
    }

    public boolean isLive() {
        return matchType == 1 || matchType == 2;
    }
}
