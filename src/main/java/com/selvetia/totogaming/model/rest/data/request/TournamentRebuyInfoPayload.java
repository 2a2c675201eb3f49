/*
 * Request body that names one tournament by id, with the fixed partner id and the language id read
 * from AppPreferences at construction.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.core.AppPreferences;

public final class TournamentRebuyInfoPayload {

    @JsonProperty("partnerId")
    private final int partnerId;

    @JsonProperty("langId")
    private final int languageCode;

    /**
     * Written under the short key "id".
     */
    @JsonProperty("id")
    private int tournamentId;

    public TournamentRebuyInfoPayload(int tournamentId) {
        partnerId = 3000066;
        languageCode = AppPreferences.getLanguageId();
        this.tournamentId = tournamentId;
    }
}
