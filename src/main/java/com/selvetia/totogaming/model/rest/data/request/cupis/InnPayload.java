/*
 * Identity payload whose six name, birth date and passport fields are fixed by the constructor.
 * ClientInn and ClientSnils are non-final and are added afterwards through their setters.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Identification data: name, birth date and passport (series and number), plus either the INN
 * or the SNILS; the other one is null.
 */
public class InnPayload {

    @JsonProperty("ClientFirstName")
    private final String clientFirstName;

    @JsonProperty("ClientLastName")
    private final String clientLastName;

    @JsonProperty("ClientMiddleName")
    private final String clientMiddleName;

    @JsonProperty("ClientBirthDate")
    private final String clientBirthDate;

    /**
     * The passport series and number are kept as two separate strings.
     */
    @JsonProperty("ClientSeria")
    private final String clientSeria;

    @JsonProperty("ClientNumber")
    private final String clientNumber;

    /**
     * The constructor does not set this field, so it stays null until setClientInn is called.
     */
    @JsonProperty("ClientInn")
    private String clientInn;

    /**
     * Likewise, SNILS stays null until setClientSnils runs, and nothing here stops both from being
     * set.
     */
    @JsonProperty("ClientSnils")
    private String clientSnils;

    public InnPayload(String clientFirstName, String clientLastName, String clientMiddleName,
                      String clientBirthDate, String clientSeria, String clientNumber) {
        this.clientFirstName = clientFirstName;
        this.clientLastName = clientLastName;
        this.clientMiddleName = clientMiddleName;
        this.clientBirthDate = clientBirthDate;
        this.clientSeria = clientSeria;
        this.clientNumber = clientNumber;
    }

    public void setClientInn(String clientInn) {
        this.clientInn = clientInn;
    }

    public void setClientSnils(String clientSnils) {
        this.clientSnils = clientSnils;
    }
}
