/*
 * Mutable set of registration fields, each filled separately through a setter, so a request can
 * carry as few as one field. There are no getters.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registration fields checked by the server while the user fills the form; unset ones are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidateUserParams {

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("Email")
    private String email;

    /**
     * The Java name phoneNumber is sent under the MobileNumber key.
     */
    @JsonProperty("MobileNumber")
    private String phoneNumber;

    /**
     * passportId is sent under the DocumentNumber key.
     */
    @JsonProperty("DocumentNumber")
    private String passportId;

    @JsonProperty("ReferralId")
    private String referralId;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("BirthDate")
    private String birthDate;

    /**
     * A boxed Integer rather than an int: an int would be sent as 0 when never set, while a null
     * Integer is left out like the strings.
     */
    @JsonProperty("CountryId")
    private Integer countryId;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassportId(String passportId) {
        this.passportId = passportId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Passing null clears a country id set earlier and removes it from the next request.
     */
    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }
}
