/*
 * Jackson model of one API error entry, its numeric code and message, with unknown JSON fields
 * ignored.
 */
package error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiError {
    @JsonProperty("code")
    private int mCode;
    @JsonProperty("message")
    private String mMessage;

    public int getCode() { return mCode; }
    public String getMessage() { return mMessage; }
}
