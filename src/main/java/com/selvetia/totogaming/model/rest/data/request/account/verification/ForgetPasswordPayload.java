/*
 * Immutable body of four strings fixed in the constructor: the user name, the e-mail or mobile
 * value, the recovery token received and the new password.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sets a new password with the recovery code the user received.
 */
public class ForgetPasswordPayload {

    @JsonProperty("UserName")
    private final String userName;

    /**
     * One field holds either an e-mail address or a mobile number.
     */
    @JsonProperty("EmailMob")
    private final String emailMob;

    @JsonProperty("RecoveryToken")
    private final String recoveryToken;

    @JsonProperty("NewPassword")
    private final String newPassword;

    public ForgetPasswordPayload(String userName, String emailMob, String recoveryToken, String newPassword) {
        this.userName = userName;
        this.emailMob = emailMob;
        this.recoveryToken = recoveryToken;
        this.newPassword = newPassword;
    }
}
