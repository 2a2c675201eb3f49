/*
 * Immutable single-field body that sends the given birth date string under BirthDate, unchanged.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EditClientBirthdatePayload {

    @JsonProperty("BirthDate")
    private final String birthDate;

    public EditClientBirthdatePayload(String birthDate) {
        this.birthDate = birthDate;
    }
}
