/*
 * Subclasses inherit six fields filled at construction: the stored language id under three keys,
 * the session language code, and a fixed partner id under two keys that differ only in case.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.core.AppPreferences;
import app.core.AppSession;

/**
 * Base payload for API requests.
 */
public class BasePayload {

    /**
     * These values are read once when the object is built, so a later language change does not
     * reach an existing payload.
     */
    @JsonProperty("LanguageId")
    private final int mLanguageId = AppPreferences.getLanguageId();

    @JsonProperty("Lang")
    private final String mLanguageCode = AppSession.getInstance().getLanguageCode();

    @JsonProperty("PartnerId")
    private final int mPartnerId = 3000066;

    @JsonProperty("partnerId")
    private final int partnerId = 3000066;

    @JsonProperty("langId")
    private final int languageCode = AppPreferences.getLanguageId();

    @JsonProperty("LangId")
    private final int languageId = AppPreferences.getLanguageId();

}
