/*
 * Jackson maps one country from JSON: id, name, ISO code, country code and whether it is the
 * default choice. Unknown keys are ignored, and isDefault reads false when its key is absent.
 */
package reference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryInfo {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("isoCode")
    private String mIsoCode;
    @JsonProperty("countryCode")
    private String mCountryCode;
    @JsonProperty("isDefault")
    private boolean mIsDefault;

    public int getId() { return mId; }
    public String getName() { return mName; }
    public String getIsoCode() { return mIsoCode; }
    public String getCountryCode() { return mCountryCode; }
    public boolean getIsDefault() { return mIsDefault; }
}
