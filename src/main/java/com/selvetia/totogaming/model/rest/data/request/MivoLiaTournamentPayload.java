/*
 * Sends the fixed partner id under the key "systemId", not "partnerId", with the stored language
 * id under "langId".
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.core.AppPreferences;

public final class MivoLiaTournamentPayload {

    @JsonProperty("systemId")
    private final int partnerId;

    @JsonProperty("langId")
    private final int languageCode;

    public MivoLiaTournamentPayload() {
        partnerId = 3000066;
        languageCode = AppPreferences.getLanguageId();
    }
}
