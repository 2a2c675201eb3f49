/*
 * Immutable body that pairs a user name with a value under "EmailMob".
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_NULL drops a field that is null, so passing null for one argument sends only the other key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RecoverPasswordRequest {

    @JsonProperty("UserName")
    private final String mUserName;

    @JsonProperty("EmailMob")
    private final String mEmailMobile;

    public RecoverPasswordRequest(String userName, String emailMobile) {
        mUserName = userName;
        mEmailMobile = emailMobile;
    }
}
