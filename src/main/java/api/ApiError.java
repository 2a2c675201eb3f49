/*
 * One error item of an API reply, with a numeric code, a key and a message that Jackson fills in
 * and the getters return unchanged.
 */
package api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fields not named here are skipped during parsing instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiError {

    @JsonProperty("code")
    private int code;

    @JsonProperty("key")
    private String key;

    @JsonProperty("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
