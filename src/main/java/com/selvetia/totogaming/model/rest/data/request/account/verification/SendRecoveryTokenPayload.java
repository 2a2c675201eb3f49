package com.selvetia.totogaming.model.rest.data.request.account.verification;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks for a password recovery code, sent to the phone or e-mail; the captcha answer comes with it.
 */
public class SendRecoveryTokenPayload {

    @JsonProperty("UserName")
    private final String userName;

    @JsonProperty("EmailMob")
    private final String emailMob;

    @JsonProperty("Captcha")
    private final String captcha;

    @JsonProperty("CaptchaId")
    private final String captchaId;

    public SendRecoveryTokenPayload(String userName, String emailMob, String captcha, String captchaId) {
        this.userName = userName;
        this.emailMob = emailMob;
        this.captcha = captcha;
        this.captchaId = captchaId;
    }
}
