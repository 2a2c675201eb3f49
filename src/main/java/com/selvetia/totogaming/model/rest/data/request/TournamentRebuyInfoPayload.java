package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

import app.core.AppPreferences;

/**
 * Partner and language are fixed at construction. The tournament id is sent under the plain key
 * "id".
 */
public final class TournamentRebuyInfoPayload {

    @JsonField("partnerId")
    private final int partnerId;

    @JsonField("langId")
    private final int languageCode;

    @JsonField("id")
    private int tournamentId;

    public TournamentRebuyInfoPayload(int tournamentId) {
        partnerId = 3000066;
        languageCode = AppPreferences.getLanguageId();
        this.tournamentId = tournamentId;
    }
}
