/*
 * Jackson model holding a title and message read from JSON, ignoring any other fields.
 */
package jalvedor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DoubleDoubleItem {
    @JsonProperty("title")
    private String mTitle;
    @JsonProperty("message")
    private String mMessage;

    public String getTitle() { return mTitle; }
    public String getMessage() { return mMessage; }
}
