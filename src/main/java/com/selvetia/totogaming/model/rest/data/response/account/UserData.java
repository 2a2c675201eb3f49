/*
 * Holds the logged-in user as Jackson reads it from a reply, with capitalized keys, unknown keys
 * skipped, and two nested objects for settings and balances. Callers read it through getters and
 * edit profile fields through setters. To refresh it from a newly fetched instance they call
 * update or updateNewPlat, which copy field values onto this object instead of replacing it.
 * Fields those methods leave alone, such as the tokens, settings and balance, keep what this
 * instance already held, and references to this object stay valid across a refresh.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import com.selvetia.totogaming.model.deserializer.BirthDateDeserializer;
import com.selvetia.totogaming.model.deserializer.EmailEmptyFieldDeserializer;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

/**
 * The logged-in user: session tokens, profile, verification state, settings and balance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserData {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("PartnerId")
    private int partnerId;

    /**
     * Token and GameToken have getters only, and neither update method copies them, so no method
     * here changes them after parsing.
     */
    @JsonProperty("Token")
    private String token;

    @JsonProperty("GameToken")
    private String gameToken;

    @JsonProperty("UserName")
    private String username;

    @JsonProperty("FullName")
    private String fullName;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("SecondLastName")
    private String secondLastName;

    @JsonProperty("Patronymic")
    private String patronymic;

    /**
     * Only JSON input goes through EmailEmptyFieldDeserializer; values passed to setEmail or
     * copied by the update methods bypass it.
     */
    @JsonProperty("Email")
    @JsonDeserialize(using = EmailEmptyFieldDeserializer.class)
    private String email;

    @JsonProperty("MobileNumber")
    private String mobileNumber;

    @JsonProperty("SecondaryPhone")
    private String secondaryPhone;

    /**
     * BirthDateDeserializer applies only when reading JSON; setBirthDate stores the string exactly
     * as given.
     */
    @JsonProperty("BirthDate")
    @JsonDeserialize(using = BirthDateDeserializer.class)
    private String birthDate;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing or null in the
     * JSON. Callers that unbox it must handle null.
     */
    @JsonProperty("Gender")
    private Boolean gender;

    @JsonProperty("Address")
    private String address;

    @JsonProperty("ZipCode")
    private String zipCode;

    /**
     * Primitive ids read as 0 when their key is absent, so a 0 here cannot be told apart from a
     * missing value.
     */
    @JsonProperty("CountryId")
    private int countryId;

    @JsonProperty("CityId")
    private int cityId;

    @JsonProperty("Country")
    private String country;

    @JsonProperty("City")
    private String city;

    /**
     * Has a setter but no getter in this class, and the update methods do not copy it, so a
     * refresh keeps the old code.
     */
    @JsonProperty("RegisteredCountryCode")
    private String registeredCountryCode;

    @JsonProperty("LanguageIsoCode")
    private String languageIsoCode;

    @JsonProperty("DocumentType")
    private int documentType;

    @JsonProperty("PassportNumber")
    private String passportNumber;

    @JsonProperty("IdentificationNumber")
    private String identificationNumber;

    @JsonProperty("ShebaNumber")
    private String shebaNumber;

    @JsonProperty("ReferralId")
    private int referralId;

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("AccountHolder")
    private String accountHolder;

    @JsonProperty("AccountNumber")
    private String accountNumber;

    /**
     * Unlike the other bank fields, update does not copy it, so it keeps the value from this
     * instance's own parse.
     */
    @JsonProperty("AccountCode")
    private String accountCode;

    @JsonProperty("CurrencyShortName")
    private String currencyShortName;

    @JsonProperty("CurrencySymbol")
    private String currencySymbol;

    @JsonProperty("CurrencyRounding")
    private int currencyRounding;

    @JsonProperty("SportId")
    private int sportId;

    @JsonProperty("SportCasinoUniqueID")
    private int sportCasinoUniqueID;

    @JsonProperty("LastLoginDate")
    private String lastLoginDate;

    /**
     * Primitive flags read as false when the key is missing. For example, a reply without
     * IsEmailVerified marks the email as unverified.
     */
    @JsonProperty("IsEmailVerified")
    private boolean emailVerified;

    @JsonProperty("IsMobileVerified")
    private boolean mobileVerified;

    @JsonProperty("IsDocumentVerified")
    private boolean documentVerified;

    /**
     * This flag and every field below it through HasSportLotoJalveDor are left alone by update and
     * updateNewPlat, so a refresh keeps this instance's values.
     */
    @JsonProperty("IsVerifiedInBetshop")
    private boolean verifiedInBetshop;

    @JsonProperty("IsPasswordChangeRequired")
    private boolean passwordChangeRequired;

    @JsonProperty("IsBetGeneratorAllowedForUser")
    private boolean betGeneratorAllowedForUser;

    @JsonProperty("IsUserSynced")
    private boolean userSynced;

    @JsonProperty("SyncStatus")
    private int syncStatus;

    @JsonProperty("LotoOrderMinValue")
    private double lotoOrderMinValue;

    @JsonProperty("HasSportLotoJalveDor")
    private boolean sportLotoJalveDor;

    /**
     * Nested objects that Jackson builds from their own keys, null when a key is absent. Only
     * their setters replace them; the update methods leave them alone.
     */
    @JsonProperty("UserSettings")
    private UserSettings userSettings;

    @JsonProperty("UserBalanceDetails")
    private UserBalanceDetails userBalanceDetails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getToken() {
        return token;
    }

    public String getGameToken() {
        return gameToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    public void setSecondLastName(String secondLastName) {
        this.secondLastName = secondLastName;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Boolean getGender() {
        return gender;
    }

    public void setGender(Boolean gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegisteredCountryCode(String registeredCountryCode) {
        this.registeredCountryCode = registeredCountryCode;
    }

    public String getLanguageIsoCode() {
        return languageIsoCode;
    }

    public void setLanguageIsoCode(String languageIsoCode) {
        this.languageIsoCode = languageIsoCode;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    public int getReferralId() {
        return referralId;
    }

    public void setReferralId(int referralId) {
        this.referralId = referralId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getCurrencyShortName() {
        return currencyShortName;
    }

    public void setCurrencyShortName(String currencyShortName) {
        this.currencyShortName = currencyShortName;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getCurrencyRounding() {
        return currencyRounding;
    }

    public int getSportId() {
        return sportId;
    }

    public int getSportCasinoUniqueID() {
        return sportCasinoUniqueID;
    }

    public void setSportCasinoUniqueID(int sportCasinoUniqueID) {
        this.sportCasinoUniqueID = sportCasinoUniqueID;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public boolean isDocumentVerified() {
        return documentVerified;
    }

    public void setDocumentVerified(boolean documentVerified) {
        this.documentVerified = documentVerified;
    }

    public boolean isVerifiedInBetshop() {
        return verifiedInBetshop;
    }

    public boolean isPasswordChangeRequired() {
        return passwordChangeRequired;
    }

    public boolean isBetGeneratorAllowedForUser() {
        return betGeneratorAllowedForUser;
    }

    public boolean isUserSynced() {
        return userSynced;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public double getLotoOrderMinValue() {
        return lotoOrderMinValue;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    public UserBalanceDetails getUserBalanceDetails() {
        return userBalanceDetails;
    }

    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        this.userBalanceDetails = userBalanceDetails;
    }

    /**
     * Named with has rather than is, so Jackson does not treat it as a bean getter; the field's
     * own annotation still maps HasSportLotoJalveDor.
     */
    public boolean hasSportLotoJalveDor() {
        return sportLotoJalveDor;
    }

    /**
     * Takes over the profile part of a freshly loaded user; the session (tokens, settings,
     * balance) stays as it is.
     */
    public void update(UserData other) {
        // Copies the fields updateNewPlat handles first, then the nine below. The two sets do not
        // overlap, so the order of the two steps does not change the result. A null other fails
        // with NullPointerException on the first field read.
        updateNewPlat(other);
        patronymic = other.patronymic;
        country = other.country;
        city = other.city;
        passportNumber = other.passportNumber;
        identificationNumber = other.identificationNumber;
        shebaNumber = other.shebaNumber;
        bankName = other.bankName;
        accountHolder = other.accountHolder;
        accountNumber = other.accountNumber;
    }

    /**
     * Takes over the profile fields the new platform sends (those UserDataMapper fills).
     */
    public void updateNewPlat(UserData other) {
        // Plain assignments, so strings and the boxed gender are shared with other. A null in
        // other overwrites a non-null value here; for example, a null other.email clears this
        // email.
        id = other.id;
        partnerId = other.partnerId;
        username = other.username;
        fullName = other.fullName;
        firstName = other.firstName;
        lastName = other.lastName;
        secondLastName = other.secondLastName;
        email = other.email;
        mobileNumber = other.mobileNumber;
        secondaryPhone = other.secondaryPhone;
        birthDate = other.birthDate;
        gender = other.gender;
        address = other.address;
        zipCode = other.zipCode;
        countryId = other.countryId;
        cityId = other.cityId;
        languageIsoCode = other.languageIsoCode;
        documentType = other.documentType;
        referralId = other.referralId;
        // Currency name and symbol are copied, but currencyRounding is not, so after a refresh
        // that changes currency the rounding still belongs to the old one.
        currencyShortName = other.currencyShortName;
        currencySymbol = other.currencySymbol;
        sportCasinoUniqueID = other.sportCasinoUniqueID;
        lastLoginDate = other.lastLoginDate;
        emailVerified = other.emailVerified;
        mobileVerified = other.mobileVerified;
        documentVerified = other.documentVerified;
    }
}
