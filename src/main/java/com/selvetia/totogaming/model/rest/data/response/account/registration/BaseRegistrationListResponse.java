/*
 * Jackson model of a registration list reply holding a response code and a list of T.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseRegistrationListResponse<T> {
    @JsonProperty("ResponseCode")
    private int mResponseCode;
    @JsonProperty("ResponseObject")
    private List<T> mResponseObject;

    public List<T> getResponseObject() { return mResponseObject; }

    /**
     * Zero means success; a missing ResponseCode also reads as zero and so as success.
     */
    public boolean isSuccess() { return mResponseCode == 0; }
}
