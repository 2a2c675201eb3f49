/*
 * Wraps a single confirmation code for the JSON body, under the key "code".
 */
package app.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfirmCodeRequest {

    @JsonProperty("code")
    private final String code;

    public ConfirmCodeRequest(String code) {
        this.code = code;
    }
}
