package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

import app.core.AppPreferences;

public final class MivoLiaTournamentPayload {

    /**
     * In this request the partner id is sent under the key "systemId".
     */
    @JsonField("systemId")
    private final int partnerId;

    @JsonField("langId")
    private final int languageCode;

    public MivoLiaTournamentPayload() {
        partnerId = 3000066;
        languageCode = AppPreferences.getLanguageId();
    }
}
