package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A call-back request: when it was made, when the user wants the call, a message and the phone.
 */
public class CreateCallPayload {

    @JsonProperty("CreateTime")
    private final String createTime;

    @JsonProperty("DesiredCallTime")
    private final String desiredCallTime;

    @JsonProperty("Message")
    private final String message;

    @JsonProperty("PhoneNumber")
    private final String phoneNumber;

    public CreateCallPayload(String createTime, String desiredCallTime, String message, String phoneNumber) {
        this.createTime = createTime;
        this.desiredCallTime = desiredCallTime;
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
