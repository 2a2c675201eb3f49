package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

import app.core.AppPreferences;
import app.core.AppSession;

/**
 * Base payload for API requests.
 */
public class BasePayload {

    /**
     * The same partner and language values go out under several key spellings. Each one is fixed
     * when the payload is built.
     */
    @JsonField("LanguageId")
    private final int mLanguageId = AppPreferences.getLanguageId();

    @JsonField("Lang")
    private final String mLanguageCode = AppSession.getInstance().getLanguageCode();

    @JsonField("PartnerId")
    private final int mPartnerId = 3000066;

    @JsonField("partnerId")
    private final int partnerId = 3000066;

    @JsonField("langId")
    private final int languageCode = AppPreferences.getLanguageId();

    @JsonField("LangId")
    private final int languageId = AppPreferences.getLanguageId();

}
