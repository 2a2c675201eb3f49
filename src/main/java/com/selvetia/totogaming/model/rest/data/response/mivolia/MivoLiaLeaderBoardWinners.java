/*
 * Maps one winner row of a leaderboard: the user id, the won amount and a flag telling whether the
 * row is the current user. The flag stays false when the JSON has no isCurrentUser key.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaLeaderBoardWinners {
    @JsonProperty("userId")
    private String mUserId;
    /**
     * Kept as text, unlike the double amount in MivoLiaLeaderPrizes, so it is shown as sent rather
     * than parsed.
     */
    @JsonProperty("amount")
    private String mAmount;
    @JsonProperty("isCurrentUser")
    private boolean mCurrentUser;

    public String getUserId() { return mUserId; }
    public String getAmount() { return mAmount; }
    public boolean isCurrentUser() { return mCurrentUser; }
}
