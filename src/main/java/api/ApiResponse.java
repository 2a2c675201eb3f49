package api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of the new platform: a result code (0 = success), a message and the errors, which some
 * replies send as "params".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse {

    @JsonProperty("code")
    private int code;

    @JsonProperty("result")
    private int result;

    @JsonProperty("message")
    private String message;

    @JsonProperty("errors")
    private List<ApiError> errors;

    @JsonProperty("params")
    private List<ApiError> params;

    public int getCode() {
        return code;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<ApiError> getErrors() {
        return errors;
    }

    public List<ApiError> getParams() {
        return params != null ? params : errors;
    }

    public boolean isSuccess() {
        return result == 0 && code == 0;
    }
}
