package app.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks for a verification code to be sent to the given phone number or e-mail.
 */
public class SendCodeRequest {

    @JsonProperty("receiver")
    private final String receiver;

    public SendCodeRequest(String receiver) {
        this.receiver = receiver;
    }
}
