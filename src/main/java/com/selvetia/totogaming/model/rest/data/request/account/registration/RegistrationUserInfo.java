/*
 * Mutable holder for every registration field, filled one by one through setters and serialized
 * from its annotated fields under the capitalized JSON keys. Most fields have a matching getter,
 * so the values can be read back when mapped. A few fields are set-only, and ReferralId has a
 * getter but no setter. String fields left unset stay null, and int fields stay 0.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registration form data, sent as is to Client/Register and mapped for the partner registration.
 */
public class RegistrationUserInfo {

    /**
     * The partner id is kept as a string, unlike the numeric country and city ids, and it is
     * write-only here.
     */
    @JsonProperty("PartnerId")
    private String partnerId;

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("Password")
    private String password;

    @JsonProperty("Email")
    private String email;

    @JsonProperty("MobileNumber")
    private String mobileNumber;

    /**
     * The phone code is stored apart from the mobile number, and nothing in this class joins the
     * two.
     */
    @JsonProperty("PhoneCode")
    private String phoneCode;

    /**
     * First, last and second last name are separate strings, and nothing here checks that they are
     * set.
     */
    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("SecondLastName")
    private String secondLastName;

    @JsonProperty("BirthDate")
    private String birthDate;

    /**
     * Gender is a bare int with no range check, so an unset value is sent as 0.
     */
    @JsonProperty("Gender")
    private int gender;

    @JsonProperty("Address")
    private String address;

    @JsonProperty("ZipCode")
    private String zipCode;

    /**
     * Country and city ids are ints, so unset values go out as 0 rather than being left out.
     */
    @JsonProperty("CountryId")
    private int countryId;

    @JsonProperty("CityId")
    private int cityId;

    /**
     * Currency and language ids are strings, unlike the numeric country and city ids above.
     */
    @JsonProperty("CurrencyId")
    private String currencyId;

    @JsonProperty("LanguageId")
    private String languageId;

    /**
     * The document type is an int code, paired with the document number string that follows.
     */
    @JsonProperty("DocumentType")
    private int documentType;

    @JsonProperty("DocumentNumber")
    private String documentNumber;

    /**
     * ReferralId has no setter, so a value can reach this field only through Jackson
     * deserialization, which writes annotated private fields directly.
     */
    @JsonProperty("ReferralId")
    private String referralId;

    /**
     * The promo code is write-only: it has a setter but no getter.
     */
    @JsonProperty("PromoCode")
    private String promoCode;

    /**
     * The captcha answer and its id are set separately and sent as a pair.
     */
    @JsonProperty("Captcha")
    private String captcha;

    @JsonProperty("CaptchaId")
    private String captchaId;

    /**
     * The bank id has a getter, while the bank name that follows is set-only.
     */
    @JsonProperty("BankId")
    private int bankId;

    @JsonProperty("BankName")
    private String bankName;

    /**
     * Account holder, account number and card number are plain strings with no format check here.
     */
    @JsonProperty("AccountHolder")
    private String accountHolder;

    @JsonProperty("AccountNumber")
    private String accountNumber;

    @JsonProperty("CardNumber")
    private String cardNumber;

    /**
     * Plain setter. Serialization reads the field, not a getter.
     */
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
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

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Stores any int as given, with no validation in this class.
     */
    public void setGender(int gender) {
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

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * The card number can be set on its own, apart from the bank account fields, and nothing ties
     * them together.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
