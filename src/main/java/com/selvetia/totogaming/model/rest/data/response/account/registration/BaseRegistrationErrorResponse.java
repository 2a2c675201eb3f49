/*
 * Jackson model of a failed registration reply: a response code, a message and a list of error
 * objects of the caller's type T.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseRegistrationErrorResponse<T> {
    @JsonProperty("ResponseCode")
    private int mResponseCode;
    @JsonProperty("Message")
    private String mMessage;
    /**
     * The caller must give T to Jackson, for example through a TypeReference; otherwise each entry
     * is read as a Map.
     */
    @JsonProperty("ErrorObject")
    private List<T> mErrorObject;

    public void setResponseCode(int responseCode) { mResponseCode = responseCode; }
    public void setMessage(String message) { mMessage = message; }
    public List<T> getErrorObject() { return mErrorObject; }
    public void setErrorObject(List<T> errorObject) { mErrorObject = errorObject; }
}
