/*
 * Reads a prize gift's image from JSON as a string under giftImageString and ignores every other
 * key.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaDailyPrizeGifts {
    @JsonProperty("giftImageString")
    private String mGiftImageString;

    public String getGiftImageString() { return mGiftImageString; }
}
