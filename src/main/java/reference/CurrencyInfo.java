/*
 * Jackson maps one currency entry: its code, its display text and a default flag, which reads
 * false if the JSON leaves it out; unknown keys are ignored.
 */
package reference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrencyInfo {
    @JsonProperty("currency")
    private String mCurrency;
    @JsonProperty("text")
    private String mText;
    @JsonProperty("isDefault")
    private boolean mIsDefault;

    public String getCurrency() { return mCurrency; }
    public String getText() { return mText; }
    public boolean getIsDefault() { return mIsDefault; }
}
