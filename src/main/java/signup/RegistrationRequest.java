/*
 * Immutable registration payload. The constructor takes thirty values in a fixed positional order
 * and stores each one in a final field, and Jackson writes each non-null field under its JSON
 * name. Many arguments share the type String or Integer, so swapping two positions still compiles
 * but sends the values under the wrong names; callers must match the parameter order exactly.
 * Numbers and the flag are boxed so that null can stand for a value that was not filled.
 */
package signup;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registration form of the new platform. Arguments the form does not fill are passed as null and
 * left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RegistrationRequest {
    @JsonProperty("zipCode")
    private final String mZipCode;
    @JsonProperty("lastName")
    private final String mLastName;
    /**
     * Sent with captchaCode, which is a String further down the argument list.
     */
    @JsonProperty("captchaId")
    private final String mCaptchaId;
    @JsonProperty("gender")
    private final Integer mGender;
    @JsonProperty("mobileNumber")
    private final String mMobileNumber;
    @JsonProperty("documentNumber")
    private final String mDocumentNumber;
    @JsonProperty("regionId")
    private final Integer mRegionId;
    @JsonProperty("countryId")
    private final Integer mCountryId;
    /**
     * Boolean rather than boolean, so an unset value is left out instead of being sent as false.
     */
    @JsonProperty("termsAccepted")
    private final Boolean mTermsAccepted;
    @JsonProperty("promoCode")
    private final String mPromoCode;
    /**
     * password and confirmPassword are both sent, and nothing here compares them.
     */
    @JsonProperty("password")
    private final String mPassword;
    @JsonProperty("captchaCode")
    private final String mCaptchaCode;
    @JsonProperty("confirmPassword")
    private final String mConfirmPassword;
    @JsonProperty("middleName")
    private final String mMiddleName;
    @JsonProperty("documentIssueDate")
    private final String mDocumentIssueDate;
    /**
     * currencyId is a String, unlike the Integer ids for country, region and city.
     */
    @JsonProperty("currencyId")
    private final String mCurrencyId;
    @JsonProperty("documentType")
    private final Integer mDocumentType;
    @JsonProperty("email")
    private final String mEmail;
    @JsonProperty("address")
    private final String mAddress;
    @JsonProperty("referralId")
    private final Integer mReferralId;
    @JsonProperty("languageId")
    private final String mLanguageId;
    @JsonProperty("userName")
    private final String mUserName;
    @JsonProperty("birthDate")
    private final String mBirthDate;
    @JsonProperty("nickName")
    private final String mNickName;
    @JsonProperty("firstName")
    private final String mFirstName;
    @JsonProperty("phoneCode")
    private final String mPhoneCode;
    @JsonProperty("cityId")
    private final Integer mCityId;
    @JsonProperty("source")
    private final Integer mSource;
    @JsonProperty("secondLastName")
    private final String mSecondLastName;
    @JsonProperty("bonusCode")
    private final String mBonusCode;

    /**
     * The argument order follows the field order above, not any grouping by meaning: zipCode comes
     * first and bonusCode last.
     */
    public RegistrationRequest(String zipCode, String lastName, String captchaId, Integer gender,
            String mobileNumber, String documentNumber, Integer regionId, Integer countryId,
            Boolean termsAccepted, String promoCode, String password, String captchaCode,
            String confirmPassword, String middleName, String documentIssueDate, String currencyId,
            Integer documentType, String email, String address, Integer referralId, String languageId,
            String userName, String birthDate, String nickName, String firstName, String phoneCode,
            Integer cityId, Integer source, String secondLastName, String bonusCode) {
        // No argument is checked or converted. An empty string is not null, so NON_NULL still
        // writes it, for example as "middleName": "".
        mZipCode = zipCode;
        mLastName = lastName;
        mCaptchaId = captchaId;
        mGender = gender;
        mMobileNumber = mobileNumber;
        mDocumentNumber = documentNumber;
        mRegionId = regionId;
        mCountryId = countryId;
        mTermsAccepted = termsAccepted;
        mPromoCode = promoCode;
        mPassword = password;
        mCaptchaCode = captchaCode;
        mConfirmPassword = confirmPassword;
        mMiddleName = middleName;
        mDocumentIssueDate = documentIssueDate;
        mCurrencyId = currencyId;
        mDocumentType = documentType;
        mEmail = email;
        mAddress = address;
        mReferralId = referralId;
        mLanguageId = languageId;
        mUserName = userName;
        mBirthDate = birthDate;
        mNickName = nickName;
        mFirstName = firstName;
        mPhoneCode = phoneCode;
        mCityId = cityId;
        mSource = source;
        mSecondLastName = secondLastName;
        mBonusCode = bonusCode;
    }
}
