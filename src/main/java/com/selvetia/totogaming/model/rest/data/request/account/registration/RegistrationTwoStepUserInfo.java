/*
 * Mutable holder filled step by step through its setters while the phone registration goes on,
 * then serialized with all six keys. Fields not yet set stay null.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data of the phone (two-step) registration: the mobile number with its verification key, then the
 * password, e-mail, birth date and promo code.
 */
public class RegistrationTwoStepUserInfo {

    @JsonProperty("MobileNumber")
    private String mobileNumber;

    /**
     * This field is write-only, with no getter, so the key is read back only when Jackson
     * serializes the annotated field.
     */
    @JsonProperty("VerificationKey")
    private String verificationKey;

    @JsonProperty("Password")
    private String password;

    @JsonProperty("Email")
    private String email;

    @JsonProperty("BirthDate")
    private String birthDate;

    /**
     * The promo code is write-only as well. The mobile number, password, e-mail and birth date
     * also have getters, so those values can be read back.
     */
    @JsonProperty("PromoCode")
    private String promoCode;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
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

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
