/*
 * Immutable body that sends one string, an e-mail address or a mobile number, under EmailMob.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ForgetUserNamePayload {

    @JsonProperty("EmailMob")
    private final String emailOrMobile;

    public ForgetUserNamePayload(String emailOrMobile) {
        this.emailOrMobile = emailOrMobile;
    }
}
