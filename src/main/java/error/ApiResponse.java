/*
 * Jackson model of an API response envelope: a code, a message and a list of ApiError entries.
 * Unknown JSON fields are ignored, so extra server fields do not fail parsing.
 */
package error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse {
    @JsonProperty("code")
    private int mCode;
    @JsonProperty("message")
    private String mMessage;
    @JsonProperty("errors")
    private List<ApiError> mErrors;

    public int getCode() { return mCode; }
    public String getMessage() { return mMessage; }
    public List<ApiError> getErrors() { return mErrors; }
}
