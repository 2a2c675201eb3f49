/*
 * Reads only the jackpot's name from JSON and ignores other keys; getName returns null when the
 * key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.jackpot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JackpotResponse {

    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }
}
