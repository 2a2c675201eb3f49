/*
 * Reads a single stream url from JSON under the key url; it is null when that key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamUrlResponse {
    @JsonProperty("url")
    private String mUrl;

    public String getUrl() { return mUrl; }
}
