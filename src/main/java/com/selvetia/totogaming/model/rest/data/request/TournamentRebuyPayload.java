/*
 * Carries a coin amount next to the fixed partner id and the language id stored at construction.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.core.AppPreferences;

public final class TournamentRebuyPayload {

    @JsonProperty("partnerId")
    private final int partnerId;

    @JsonProperty("langId")
    private final int languageCode;

    /**
     * A double, so a fractional amount such as 12.5 passes through as given.
     */
    @JsonProperty("coins")
    private double coins;

    public TournamentRebuyPayload(double coins) {
        partnerId = 3000066;
        languageCode = AppPreferences.getLanguageId();
        this.coins = coins;
    }
}
