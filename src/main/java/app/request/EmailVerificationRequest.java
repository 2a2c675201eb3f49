/*
 * Pairs a verification code with an e-mail address, written as the JSON fields "code" and "email".
 */
package app.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EmailVerificationRequest {

    @JsonProperty("code")
    private final String code;

    @JsonProperty("email")
    private final String email;

    public EmailVerificationRequest(String code, String email) {
        this.code = code;
        this.email = email;
    }
}
