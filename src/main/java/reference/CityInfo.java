/*
 * Jackson maps one city from JSON: a numeric code, the name and its country's code. Unknown keys
 * are ignored and the values are exposed only through getters.
 */
package reference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CityInfo {
    @JsonProperty("code")
    private int mCode;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("countryCode")
    private String mCountryCode;

    public int getCode() { return mCode; }
    public String getName() { return mName; }
    public String getCountryCode() { return mCountryCode; }
}
