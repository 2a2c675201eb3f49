/*
 * A bet shop with its numeric id and its address text, as Jackson reads them.
 */
package com.selvetia.totogaming.model.rest.data.response.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetShop {
    /**
     * The id is zero when absent.
     */
    @JsonProperty("id")
    private int mId;
    @JsonProperty("address")
    private String mAddress;

    public int getId() { return mId; }
    public String getAddress() { return mAddress; }
}
