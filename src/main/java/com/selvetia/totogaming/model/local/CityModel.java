/*
 * Holds a city's name, numeric id and country code, read from the JSON keys "Name", "Id" and
 * "code". Unknown keys are ignored on reading, and null fields are left out on writing. The
 * BaseData methods getId, getLabel and getImgRes return fixed 0 and null, so the city's id is
 * reached only through getCode.
 */
package com.selvetia.totogaming.model.local;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CityModel implements BaseData {

    @JsonProperty("code")
    private String mCountryCode;

    @JsonProperty("Name")
    private String mName;

    /**
     * Stays 0 when the JSON has no "Id" key, and NON_NULL still writes it because it is a
     * primitive.
     */
    @JsonProperty("Id")
    private int mCode;

    public CityModel() {
    }

    /**
     * The country code stays null here, so it is omitted when this object is serialized.
     */
    public CityModel(int id, String name) {
        mName = name;
        mCode = id;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public int getCode() {
        return mCode;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setName(String name) {
        mName = name;
    }
}
