/*
 * One error from a registration reply: a key and the message for it.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationError {
    /**
     * Null when the JSON omits Key; the setters let callers build or change errors locally.
     */
    @JsonProperty("Key")
    private String mKey;
    @JsonProperty("Message")
    private String mMessage;

    public String getKey() { return mKey; }
    public void setKey(String key) { mKey = key; }
    public String getMessage() { return mMessage; }
    public void setMessage(String message) { mMessage = message; }
}
