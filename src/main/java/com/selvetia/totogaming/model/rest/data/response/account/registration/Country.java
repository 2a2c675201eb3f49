/*
 * A country from a registration list, giving its phone code, ISO codes and default flag. It feeds
 * BaseData a label made of the phone code with a plus sign and an image name made from the
 * two-letter ISO code.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Country implements BaseData {
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("Name")
    private String mName;
    @JsonProperty("CountryCode")
    private String mCountryCode;
    @JsonProperty("IsoCode")
    private String mIsoCode;
    /**
     * getImgRes lower-cases this with Locale.ROOT, so "AM" gives "am" whatever the device locale;
     * null gives an empty image name.
     */
    @JsonProperty("IsoCode2")
    private String mIsoCode2;
    /**
     * False when IsDefault is absent.
     */
    @JsonProperty("IsDefault")
    private boolean mIsDefault;
    @JsonProperty("LanguageId")
    private String mLanguageId;

    public int getId() { return mId; }
    public void setId(int id) { mId = id; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public String getCountryCode() { return mCountryCode; }
    public void setCountryCode(String countryCode) { mCountryCode = countryCode; }
    public void setIsoCode(String isoCode) { mIsoCode = isoCode; }
    public String getIsoCode2() { return mIsoCode2; }
    public void setIsoCode2(String isoCode2) { mIsoCode2 = isoCode2; }
    public void setIsDefault(boolean isDefault) { mIsDefault = isDefault; }
    public String getLanguageId() { return mLanguageId; }

    /**
     * Plain concatenation, so code 374 gives "+374" and a null code gives "+null"; getLabel checks
     * for null first.
     */
    public String getCountryCodeWithPlus() { return "+" + mCountryCode; }

    /** The phone code with "+", or null while the country has no code. */
    @Override
    public String getLabel() { return mCountryCode == null ? null : getCountryCodeWithPlus(); }

    /** Flag image name: the lower-case two-letter ISO code. */
    @Override
    public String getImgRes() { return mIsoCode2 == null ? "" : mIsoCode2.toLowerCase(Locale.ROOT); }
}
