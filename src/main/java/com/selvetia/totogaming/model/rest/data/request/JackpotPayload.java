/*
 * Builds its whole body at construction from the fixed partner id, the stored language id and the
 * current user's id.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.core.AppPreferences;
import app.core.AppSession;

public final class JackpotPayload {

    @JsonProperty("partnerId")
    private final int partnerId;

    @JsonProperty("langId")
    private final int langId;

    @JsonProperty("userId")
    private final int userId;

    public JackpotPayload(
    ) {
        this.partnerId = 3000066;
        this.langId = AppPreferences.getLanguageId();

        // Sends user id 0 when the session holds no user data.
        this.userId = AppSession.getInstance().getUserData() != null ? AppSession.getInstance().getUserData().getId() : 0;
    }
}
