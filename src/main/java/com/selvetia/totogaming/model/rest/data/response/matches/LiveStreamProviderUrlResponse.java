/*
 * Reads the HLS stream address from a provider's JSON answer under the key hlsUrl; it is null when
 * that key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamProviderUrlResponse {
    @JsonProperty("hlsUrl")
    private String mHlsUrl;

    public String getHlsUrl() { return mHlsUrl; }
}
