/*
 * Pairs a verification code with a phone number; the number goes out under the JSON key
 * "mobileNumber".
 */
package app.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PhoneVerificationRequest {

    @JsonProperty("code")
    private final String code;

    @JsonProperty("mobileNumber")
    private final String mobileNumber;

    public PhoneVerificationRequest(String code, String mobileNumber) {
        this.code = code;
        this.mobileNumber = mobileNumber;
    }
}
