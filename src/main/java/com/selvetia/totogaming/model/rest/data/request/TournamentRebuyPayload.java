package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

import app.core.AppPreferences;

/**
 * Partner and language are fixed at construction. Coins go as a double, so fractional amounts are
 * kept.
 */
public final class TournamentRebuyPayload {

    @JsonField("partnerId")
    private final int partnerId;

    @JsonField("langId")
    private final int languageCode;

    @JsonField("coins")
    private double coins;

    public TournamentRebuyPayload(double coins) {
        partnerId = 3000066;
        languageCode = AppPreferences.getLanguageId();
        this.coins = coins;
    }
}
