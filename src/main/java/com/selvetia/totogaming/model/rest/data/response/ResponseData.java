package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Envelope of the web API replies: the data, a success flag, the result code (0 = success), a
 * message (a translation key whose params fill it), and for errors the error key and text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData<T> {

    @JsonProperty("Data")
    private T data;

    @JsonProperty("IsSuccess")
    private boolean success;

    @JsonProperty("Result")
    private int result;

    @JsonProperty("Message")
    private String message;

    @JsonProperty("Params")
    private List<Object> params;

    @JsonProperty("ErrorEntryKey")
    private int errorEntryKey;

    @JsonProperty("ErrorMessageList")
    private String errorMessageList;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Success as the platform reports it: result code 0.
     */
    @JsonIgnore
    public boolean isSuccessPlatform() {
        return result == 0;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Object> getParams() {
        return params;
    }

    public void setParams(List<Object> params) {
        this.params = params;
    }

    public int getErrorEntryKey() {
        return errorEntryKey;
    }

    public String getErrorMessageList() {
        return errorMessageList;
    }
}
