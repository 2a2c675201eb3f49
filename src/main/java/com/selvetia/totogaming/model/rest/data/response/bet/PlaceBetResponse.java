/*
 * Reply to placing a bet, carrying only the win multiplied factor as an int.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceBetResponse {
    /**
     * Zero when the key is missing.
     */
    @JsonProperty("winMultipliedFactor")
    private int mWinMultipliedFactor;

    public int getWinMultipliedFactor() { return mWinMultipliedFactor; }
}
