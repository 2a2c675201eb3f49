/*
 * Holds the per-user feature switches Jackson reads from the UserSettings object of a user reply.
 * It has getters only, so its values stay as parsed. Each boolean reads as false when its key is
 * absent, which turns that feature off.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Per-user switches of betting features and the sport tournament interval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSettings {

    /**
     * Reads 0 when UserID is absent.
     */
    @JsonProperty("UserID")
    private int userID;

    @JsonProperty("IsMivoLiaTournamentEnabled")
    private boolean mivoLiaTournamentEnabled;

    @JsonProperty("IsMultipleSingleBetsAllowed")
    private boolean multipleSingleBetsAllowed;

    @JsonProperty("PartialCashout")
    private boolean partialCashout;

    @JsonProperty("SelectBet")
    private boolean selectBet;

    @JsonProperty("IsTournamentEnabledForUser")
    private boolean tournamentEnabledForUser;

    /**
     * The interval bounds stay as the received strings. Nothing here parses them or checks that
     * the start comes before the end, and either one is null when missing.
     */
    @JsonProperty("TournamentIntervalStart")
    private String tournamentIntervalStart;

    @JsonProperty("TournamentIntervalEnd")
    private String tournamentIntervalEnd;

    public int getUserID() {
        return userID;
    }

    public boolean isMivoLiaTournamentEnabled() {
        return mivoLiaTournamentEnabled;
    }

    public boolean isMultipleSingleBetsAllowed() {
        return multipleSingleBetsAllowed;
    }

    public boolean isPartialCashout() {
        return partialCashout;
    }

    public boolean isSelectBet() {
        return selectBet;
    }

    public boolean isTournamentEnabledForUser() {
        return tournamentEnabledForUser;
    }

    public String getTournamentIntervalStart() {
        return tournamentIntervalStart;
    }

    public String getTournamentIntervalEnd() {
        return tournamentIntervalEnd;
    }
}
