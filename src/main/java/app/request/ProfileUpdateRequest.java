/*
 * Holds one profile edit as thirteen final fields, which Jackson writes under the keys in the
 * annotations. Several keys differ from the Java field names. Renaming a field therefore leaves
 * the JSON unchanged, while editing an annotation changes what the server receives.
 */
package app.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Profile edit sent by ProfileRequestBuilder.build(); every field the builder sets goes out.
 */
public class ProfileUpdateRequest {

    @JsonProperty("firstName")
    private final String firstName;

    @JsonProperty("lastName")
    private final String lastName;

    @JsonProperty("email")
    private final String email;

    /**
     * The Java field phone is written as "mobileNumber".
     */
    @JsonProperty("mobileNumber")
    private final String phone;

    @JsonProperty("birthDate")
    private final String birthDate;

    @JsonProperty("address")
    private final String address;

    @JsonProperty("zipCode")
    private final String zipCode;

    /**
     * passportNumber is written as "documentNumber".
     */
    @JsonProperty("documentNumber")
    private final String passportNumber;

    @JsonProperty("countryId")
    private final int countryId;

    @JsonProperty("cityId")
    private final int cityId;

    @JsonProperty("gender")
    private final int gender;

    /**
     * language is written under "languageId", yet it is still sent as a String.
     */
    @JsonProperty("languageId")
    private final String language;

    @JsonProperty("locale")
    private final String locale;

    /**
     * Parameter order is the order ProfileUpdateRequest.build() in the builder relies on; values
     * are stored without checks.
     */
    public ProfileUpdateRequest(String firstName, String lastName, String email, String phone,
                                String birthDate, String address, String zipCode, String passportNumber,
                                int countryId, int cityId, int gender, String language, String locale) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.birthDate = birthDate;
        this.address = address;
        this.zipCode = zipCode;
        this.passportNumber = passportNumber;
        this.countryId = countryId;
        this.cityId = cityId;
        this.gender = gender;
        this.language = language;
        this.locale = locale;
    }
}
