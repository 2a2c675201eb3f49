/*
 * Gathers profile edits through chained setters, each of which stores one value and returns the
 * same builder. build() then copies every field into a new ProfileUpdateRequest in constructor
 * order. The builder stays mutable after build(), so setting more values and building again gives
 * a second request that also carries the earlier values. Text fields that are never set stay null,
 * and the three int fields stay 0.
 */
package app.request;

/**
 * Collects the edited profile fields; build() turns them into the update request.
 */
public final class ProfileRequestBuilder {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String birthDate;
    private String address;
    private String zipCode;
    private String passportNumber;
    /**
     * Unset ids and gender stay 0, and build() passes that 0 on as it is, because an int cannot be
     * null.
     */
    private int countryId;
    private int cityId;
    private int gender;
    private String language;
    private String locale;

    /**
     * Private, so instances come only from builder().
     */
    private ProfileRequestBuilder() {
    }

    public static ProfileRequestBuilder builder() {
        return new ProfileRequestBuilder();
    }

    public ProfileRequestBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ProfileRequestBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ProfileRequestBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public ProfileRequestBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ProfileRequestBuilder setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public ProfileRequestBuilder setAddress(String address) {
        this.address = address;
        return this;
    }

    public ProfileRequestBuilder setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public ProfileRequestBuilder setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
        return this;
    }

    public ProfileRequestBuilder setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public ProfileRequestBuilder setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    public ProfileRequestBuilder setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public ProfileRequestBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ProfileRequestBuilder setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    /**
     * Argument order must match the ProfileUpdateRequest constructor exactly; most parameters are
     * Strings, so swapping two of them would still compile.
     */
    public ProfileUpdateRequest build() {
        return new ProfileUpdateRequest(firstName, lastName, email, phone, birthDate, address, zipCode,
                passportNumber, countryId, cityId, gender, language, locale);
    }
}
