package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client's country and city names and the code of the country they registered in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryAndCityResponse {

    @JsonProperty("Country")
    private String country;

    @JsonProperty("City")
    private String city;

    @JsonProperty("RegisteredCountry")
    private String registeredCountry;

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getRegisteredCountry() {
        return registeredCountry;
    }
}
