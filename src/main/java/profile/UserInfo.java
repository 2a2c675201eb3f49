/*
 * Jackson fills one user profile from JSON, each field from the key named in its annotation, and
 * the getters expose it read-only. Keys not declared here are ignored instead of failing the
 * parse.
 */
package profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Because of ignoreUnknown, extra keys from the server do not break deserialization of this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("userName")
    private String mUserName;
    @JsonProperty("email")
    private String mEmail;
    @JsonProperty("mobileNumber")
    private String mMobileNumber;
    @JsonProperty("firstName")
    private String mFirstName;
    @JsonProperty("lastName")
    private String mLastName;
    @JsonProperty("secondLastName")
    private String mSecondLastName;
    @JsonProperty("gender")
    private int mGender;
    @JsonProperty("birthDate")
    private String mBirthDate;
    @JsonProperty("address")
    private String mAddress;
    @JsonProperty("zipCode")
    private String mZipCode;
    @JsonProperty("countryId")
    private int mCountryId;
    @JsonProperty("cityId")
    private int mCityId;
    @JsonProperty("currency")
    private String mCurrency;
    @JsonProperty("languageIsoCode")
    private String mLanguageIsoCode;
    @JsonProperty("partnerId")
    private int mPartnerId;
    /**
     * This is a boxed Integer, unlike the int ids, so a missing or null referralId stays null
     * instead of becoming 0.
     */
    @JsonProperty("referralId")
    private Integer mReferralId;
    /**
     * This is also boxed, so null means no document type was given, while gender, countryId and
     * cityId fall back to 0 when absent.
     */
    @JsonProperty("documentType")
    private Integer mDocumentType;
    /**
     * Primitive booleans read false when the key is absent, so a missing key and an explicit false
     * look the same.
     */
    @JsonProperty("documentVerified")
    private boolean mDocumentVerified;
    @JsonProperty("emailVerified")
    private boolean mEmailVerified;
    @JsonProperty("mobileVerified")
    private boolean mMobileVerified;
    /**
     * Dates such as birthDate and lastLoginDate are kept as the raw JSON strings and are not
     * parsed.
     */
    @JsonProperty("lastLoginDate")
    private String mLastLoginDate;
    @JsonProperty("sportCasinoUniqueId")
    private int mSportCasinoUniqueId;

    public int getId() { return mId; }
    public String getUserName() { return mUserName; }
    public String getEmail() { return mEmail; }
    public String getMobileNumber() { return mMobileNumber; }
    public String getFirstName() { return mFirstName; }
    public String getLastName() { return mLastName; }
    public String getSecondLastName() { return mSecondLastName; }
    public int getGender() { return mGender; }
    public String getBirthDate() { return mBirthDate; }
    public String getAddress() { return mAddress; }
    public String getZipCode() { return mZipCode; }
    public int getCountryId() { return mCountryId; }
    public int getCityId() { return mCityId; }
    public String getCurrency() { return mCurrency; }
    public String getLanguageIsoCode() { return mLanguageIsoCode; }
    public int getPartnerId() { return mPartnerId; }
    public Integer getReferralId() { return mReferralId; }
    public Integer getDocumentType() { return mDocumentType; }
    public boolean getDocumentVerified() { return mDocumentVerified; }
    public boolean getEmailVerified() { return mEmailVerified; }
    public boolean getMobileVerified() { return mMobileVerified; }
    public String getLastLoginDate() { return mLastLoginDate; }
    public int getSportCasinoUniqueId() { return mSportCasinoUniqueId; }
}
