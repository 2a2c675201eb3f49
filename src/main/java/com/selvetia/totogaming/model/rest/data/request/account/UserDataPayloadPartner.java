/*
 * Holds the login and password, which are fixed at construction, and a verification key that may
 * be added afterwards.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Login credentials; the verification key is sent only when set (two-step login).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserDataPayloadPartner {

    @JsonProperty("Login")
    private final String login;

    @JsonProperty("Password")
    private final String password;

    @JsonProperty("VerificationKey")
    private String verificationKey;

    public UserDataPayloadPartner(String login, String password) {
        this.login = login;
        this.password = password;
    }

    /**
     * Setting null again removes VerificationKey from the serialized body, because NON_NULL skips
     * null fields.
     */
    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
    }
}
